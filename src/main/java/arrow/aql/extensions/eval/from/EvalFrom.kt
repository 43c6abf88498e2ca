/*
 * Exposes the EvalFrom operations as top-level Eval functions: each one fetches the shared
 * stateless instance through Eval.from() and delegates to it, downcasting Kind results to Eval
 * where the return type needs it.
 */
package arrow.aql.extensions.eval.from

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.EvalFrom
import arrow.core.Eval
import arrow.core.ForEval
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.typeclasses.Applicative

@PublishedApi
internal val from_singleton: EvalFrom = object : EvalFrom {}

@Suppress("NOTHING_TO_INLINE")
inline fun Eval.Companion.from(): EvalFrom =
  from_singleton

@JvmName("applicative")
fun applicative(): Applicative<ForEval> =
  Eval.from().applicative()

@JvmName("join")
fun <A, B> Kind<ForEval, A>.join(fb: Kind<ForEval, B>): Eval<Tuple2<A, B>> =
  Eval.from().run { this@join.join<A, B>(fb) as Eval<Tuple2<A, B>> }

/**
 * Extends an already joined pair with a third Eval, giving a flat Tuple3 rather than a nested
 * tuple.
 */
@JvmName("join1")
fun <A, B, C> Kind<ForEval, Tuple2<A, B>>.join(fc: Kind<ForEval, C>): Eval<Tuple3<A, B, C>> =
  Eval.from().run { this@join.join<A, B, C>(fc) as Eval<Tuple3<A, B, C>> }

@JvmName("join")
fun <A, B, Z, X> Query<ForEval, A, Z>.join(query: Query<ForEval, B, X>): Query<ForEval, Tuple2<A, B>, Tuple2<Z, X>> =
  Eval.from().run { this@join.join<A, B, Z, X>(query) }
