/*
 * Exposes the EvalSelect query operations as top-level Eval functions, each delegating to one
 * stateless shared instance obtained from Eval.select(); select or selectAll builds a Query, and
 * value() then turns that Query back into an Eval.
 */
package arrow.aql.extensions.eval.select

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.EvalSelect
import arrow.core.Eval
import arrow.core.ForEval
import arrow.typeclasses.Functor

@PublishedApi
internal val select_singleton: EvalSelect = object : EvalSelect {}

@Suppress("NOTHING_TO_INLINE")
inline fun Eval.Companion.select(): EvalSelect =
  select_singleton

@JvmName("select")
fun <A, B> Kind<ForEval, A>.select(f: (A) -> B): Query<ForEval, A, B> =
  Eval.select().run { this@select.select<A, B>(f) }

@JvmName("query")
fun <A, Z> Kind<ForEval, A>.query(f: (Kind<ForEval, A>) -> Z): Z =
  Eval.select().run { this@query.query<A, Z>(f) }

@JvmName("selectAll")
fun <A> Kind<ForEval, A>.selectAll(): Query<ForEval, A, A> =
  Eval.select().run { this@selectAll.selectAll<A>() }

/**
 * The cast relies on the delegate returning an Eval instance behind its Kind type.
 */
@JvmName("value")
fun <A, Z> Query<ForEval, A, Z>.value(): Eval<Z> =
  Eval.select().run { this@value.value<A, Z>() as Eval<Z> }

@JvmName("functor")
fun functor(): Functor<ForEval> =
  Eval.select().functor()
