/*
 * Exposes the EitherSelect query operations as top-level extension functions on Either values.
 * Each wrapper gets the select instance for the caller's left type L and calls the member of the
 * same name inside run. The JvmName annotations fix the JVM names of these wrappers.
 */
package arrow.aql.extensions.either.select

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.EitherSelect
import arrow.core.Either
import arrow.core.ForEither
import arrow.typeclasses.Functor

// One shared instance, cast to the requested left type on each use.
@PublishedApi
internal val select_singleton: EitherSelect<Any?> = object : EitherSelect<Any?> {}

@JvmName("query")
fun <L, A, Z> Kind<Kind<ForEither, L>, A>.query(f: (Kind<Kind<ForEither, L>, A>) -> Z): Z =
  Either.select<L>().run {
    this@query.query(f)
  }

@JvmName("select")
fun <L, A, Z> Kind<Kind<ForEither, L>, A>.select(f: (A) -> Z): Query<Kind<ForEither, L>, A, Z> =
  Either.select<L>().run {
    this@select.select(f)
  }

@JvmName("selectAll")
fun <L, A> Kind<Kind<ForEither, L>, A>.selectAll(): Query<Kind<ForEither, L>, A, A> =
  Either.select<L>().run {
    this@selectAll.selectAll()
  }

@JvmName("value")
fun <L, A, Z> Query<Kind<ForEither, L>, A, Z>.value(): Either<L, Z> =
  Either.select<L>().run {
    this@value.value() as Either<L, Z>
  }

@JvmName("functor")
fun <L> functor(): Functor<Kind<ForEither, L>> =
  Either.select<L>().functor()

/**
 * The cast is unchecked: generic types are erased at runtime, so one object serves every L.
 */
inline fun <L> Either.Companion.select(): EitherSelect<L> =
  select_singleton as EitherSelect<L>
