/*
 * Mirrors the max wrappers for EitherMin. Each function gets the shared instance for the left type
 * L and, inside run, delegates to the member with the same name and explicit type arguments.
 */
package arrow.aql.extensions.either.min

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.EitherMin
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.ForId
import arrow.core.Option
import arrow.typeclasses.Foldable
import arrow.typeclasses.Order

@PublishedApi
internal val min_singleton: EitherMin<Any> = object : EitherMin<Any> {}

@JvmName("min")
public fun <L, A, Y, Z> Query<Kind<ForEither, L>, A, Y>.min(ord: Order<Z>, f: (A) -> Z): Query<ForId, Option<Y>, Option<Y>> =
  Either.min<L>().run {
    // this@min names the outer Query receiver, because inside run this is the EitherMin instance.
    this@min.min<A, Y, Z>(ord, f)
  }

@JvmName("value")
public fun <L, Y> Query<ForId, Option<Y>, Option<Y>>.value(): Option<Y> =
  Either.min<L>().run {
    this@value.value<Y>()
  }

@JvmName("foldable")
public fun <L> foldable(): Foldable<Kind<ForEither, L>> =
  Either.min<L>().foldable()

// One shared instance serves every left type.
public inline fun <L> Either.Companion.min(): EitherMin<L> =
  min_singleton as EitherMin<L>
