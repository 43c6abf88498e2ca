/*
 * Exposes the EitherSum operations as top-level extensions by getting the sum instance for L and
 * delegating inside run. sum maps each A to a Long through f and returns a Query over ForId, and
 * value reads that query out as a plain Long.
 */
package arrow.aql.extensions.either.sum

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.EitherSum
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.ForId
import arrow.typeclasses.Foldable

// One shared instance, cast to the requested left type on each use.
@PublishedApi
internal val sum_singleton: EitherSum<Any?> = object : EitherSum<Any?> {}

@JvmName("sum")
fun <L, A, Z> Query<Kind<ForEither, L>, A, Z>.sum(f: (A) -> Long): Query<ForId, Long, Long> =
  Either.sum<L>().run {
    this@sum.sum(f)
  }

/**
 * The receiver type has no L, so the compiler cannot infer it and callers must state L explicitly.
 */
@JvmName("value")
fun <L> Query<ForId, Long, Long>.value(): Long =
  Either.sum<L>().run {
    this@value.value()
  }

@JvmName("foldable")
fun <L> foldable(): Foldable<Kind<ForEither, L>> =
  Either.sum<L>().foldable()

inline fun <L> Either.Companion.sum(): EitherSum<L> =
  sum_singleton as EitherSum<L>
