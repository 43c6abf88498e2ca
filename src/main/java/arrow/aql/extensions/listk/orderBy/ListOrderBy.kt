/*
 * Top-level orderBy extensions for ListK queries, each delegating inside run to the shared
 * ListOrderBy from ListK.orderBy(). orderBy turns a list query into an Id query over List<Z>, and
 * orderMap applies an Ord over the keys of a map-of-lists query.
 */
package arrow.aql.extensions.listk.orderBy

import arrow.aql.Ord
import arrow.aql.Query
import arrow.aql.extensions.ListOrderBy
import arrow.core.ForId
import arrow.core.ForListK
import arrow.core.ListK
import arrow.typeclasses.Foldable

@PublishedApi
internal val orderBy_singleton: ListOrderBy = object : ListOrderBy {}

@JvmName("orderBy")
fun <A, Z> Query<ForListK, A, Z>.orderBy(ord: Ord<Z>): Query<ForId, List<Z>, List<Z>> =
  ListK.orderBy().run { this@orderBy.orderBy<A, Z>(ord) }

@JvmName("orderMap")
fun <X, Z> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.orderMap(ord: Ord<X>): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> =
  ListK.orderBy().run { this@orderMap.orderMap<X, Z>(ord) }

/**
 * The names value and value1 keep this overload and the map overload apart, since both extend
 * Query and their erased JVM signatures would otherwise clash.
 */
@JvmName("value")
fun <Z> Query<ForId, List<Z>, List<Z>>.value(): List<Z> =
  ListK.orderBy().run { this@value.value<Z>() }

// Uses the default dummy argument of the map overload of value.
@JvmName("value1")
fun <Z, X> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> =
  ListK.orderBy().run { this@value.value<Z, X>() }

@JvmName("foldable")
fun foldable(): Foldable<ForListK> = ListK.orderBy().foldable()

inline fun ListK.Companion.orderBy(): ListOrderBy = orderBy_singleton
