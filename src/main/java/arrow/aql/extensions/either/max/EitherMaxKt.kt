/*
 * Exposes the EitherMax query operations as top-level functions. Each one fetches a single shared
 * instance typed for the left type L and calls the matching member inside run, which turns an
 * Either-sourced query into an Id query that holds an Option.
 */
package arrow.aql.extensions.either.max

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.EitherMax
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.ForId
import arrow.core.Option
import arrow.typeclasses.Foldable
import arrow.typeclasses.Order

/**
 * PublishedApi lets the public inline Either.max function below read this internal value.
 */
@PublishedApi
internal val max_singleton: EitherMax<Any> = object : EitherMax<Any> {}

@JvmName("max")
public fun <L, A, Y, Z> Query<Kind<ForEither, L>, A, Y>.max(ord: Order<Z>, f: (A) -> Z): Query<ForId, Option<Y>, Option<Y>> =
  Either.max<L>().run {
    this@max.max<A, Y, Z>(ord, f)
  }

@JvmName("value")
public fun <L, A, Y> Query<ForId, Option<Y>, Option<Y>>.value(): Option<Y> =
  Either.max<L>().run {
    this@value.value<A, Y>()
  }

@JvmName("foldable")
public fun <L> foldable(): Foldable<Kind<ForEither, L>> =
  Either.max<L>().foldable()

// One shared instance serves every left type.
public inline fun <L> Either.Companion.max(): EitherMax<L> =
  max_singleton as EitherMax<L>
