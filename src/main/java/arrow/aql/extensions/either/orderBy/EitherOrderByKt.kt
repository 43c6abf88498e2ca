/*
 * Wraps the EitherOrderBy operations as top-level functions that delegate to one shared instance
 * for the left type L. orderBy turns an Either-sourced query into an Id query over a List,
 * orderMap uses an Ord on the keys of a Map-of-lists query, and the two value functions read those
 * results.
 */
package arrow.aql.extensions.either.orderBy

import arrow.Kind
import arrow.aql.Ord
import arrow.aql.Query
import arrow.aql.extensions.EitherOrderBy
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.ForId
import arrow.typeclasses.Foldable

/**
 * The object body is empty, so all behaviour comes from the interface's defaults, and type erasure
 * lets this one instance be cast to any EitherOrderBy<L>.
 */
@PublishedApi
internal val orderBy_singleton: EitherOrderBy<Any> = object : EitherOrderBy<Any> {}

@JvmName("orderBy")
public fun <L, A, Z> Query<Kind<ForEither, L>, A, Z>.orderBy(ord: Ord<Z>): Query<ForId, List<Z>, List<Z>> =
  Either.orderBy<L>().run {
    this@orderBy.orderBy<A, Z>(ord)
  }

@JvmName("orderMap")
public fun <L, X, Z> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.orderMap(ord: Ord<X>): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> =
  Either.orderBy<L>().run {
    this@orderMap.orderMap<X, Z>(ord)
  }

@JvmName("value")
public fun <L, Z> Query<ForId, List<Z>, List<Z>>.value(): List<Z> =
  Either.orderBy<L>().run {
    this@value.value<Z>()
  }

/**
 * This JvmName gives the Map-returning overload its own JVM name, separate from the List-returning
 * value above.
 */
@JvmName("value1")
public fun <L, Z, X> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> =
  Either.orderBy<L>().run {
    this@value.value<Z, X>()
  }

@JvmName("foldable")
public fun <L> foldable(): Foldable<Kind<ForEither, L>> =
  Either.orderBy<L>().foldable()

// One shared instance serves every left type.
public inline fun <L> Either.Companion.orderBy(): EitherOrderBy<L> =
  orderBy_singleton as EitherOrderBy<L>
