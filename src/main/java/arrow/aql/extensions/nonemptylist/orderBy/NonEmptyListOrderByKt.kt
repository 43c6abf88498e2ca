/*
 * Exposes the NonEmptyListOrderBy operations as top-level functions, each delegating to one shared
 * instance returned by NonEmptyList.orderBy(). Ordering turns a NonEmptyList query into an Id
 * query over plain lists or maps, which value() then unwraps.
 */
package arrow.aql.extensions.nonemptylist.orderBy

import arrow.aql.Ord
import arrow.aql.Query
import arrow.aql.extensions.NonEmptyListOrderBy
import arrow.core.ForId
import arrow.core.ForNonEmptyList
import arrow.core.NonEmptyList
import arrow.typeclasses.Foldable

/**
 * One stateless instance is shared by every call, and PublishedApi lets the public inline
 * orderBy() return this internal value.
 */
@PublishedApi
internal val orderBy_singleton: NonEmptyListOrderBy = object : NonEmptyListOrderBy {}

/**
 * run makes the typeclass instance the receiver, so the qualified this@orderBy is needed to pass
 * the query rather than the instance.
 */
@JvmName("orderBy")
fun <A, Z> Query<ForNonEmptyList, A, Z>.orderBy(ord: Ord<Z>): Query<ForId, List<Z>, List<Z>> =
  NonEmptyList.orderBy().run { this@orderBy.orderBy(ord) }

@JvmName("orderMap")
fun <X, Z> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.orderMap(ord: Ord<X>): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> =
  NonEmptyList.orderBy().run { this@orderMap.orderMap(ord) }

@JvmName("value")
fun <Z> Query<ForId, List<Z>, List<Z>>.value(): List<Z> =
  NonEmptyList.orderBy().run { this@value.value() }

// Map overload of value; relies on the default of the typeclass' dummy parameter
@JvmName("value1")
fun <Z, X> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> =
  NonEmptyList.orderBy().run { this@value.value() }

@JvmName("foldable")
fun foldable(): Foldable<ForNonEmptyList> =
  NonEmptyList.orderBy().foldable()

@Suppress("NOTHING_TO_INLINE")
inline fun NonEmptyList.Companion.orderBy(): NonEmptyListOrderBy =
  orderBy_singleton
