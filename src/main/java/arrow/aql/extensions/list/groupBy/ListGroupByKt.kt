/*
 * Exposes ListGroupBy grouping for list queries as top-level functions that delegate to the shared
 * List.groupBy() instance. groupBy yields an Id query holding a Map<X, List<Z>> keyed by group,
 * which value then returns.
 */
@file:JvmName("ListGroupByKt")

package arrow.aql.extensions.list.groupBy

import arrow.aql.Query
import arrow.aql.extensions.ListGroupBy
import arrow.core.ForId
import arrow.core.ForListK
import arrow.typeclasses.Foldable

@JvmName("groupBy")
fun <A, Z, X> Query<ForListK, A, Z>.groupBy(group: (Z) -> X): Query<ForId, Map<X, kotlin.collections.List<Z>>, Map<X, kotlin.collections.List<Z>>> =
  List.groupBy().run {
    this@groupBy.groupBy<A, Z, X>(group)
  }

@JvmName("value")
fun <Z, X> Query<ForId, Map<X, kotlin.collections.List<Z>>, Map<X, kotlin.collections.List<Z>>>.value(): Map<X, kotlin.collections.List<Z>> =
  List.groupBy().run {
    this@value.value<Z, X>()
  }

@JvmName("foldable")
fun foldable(): Foldable<ForListK> = List.groupBy().foldable()

@PublishedApi
internal val groupBy_singleton: ListGroupBy = object : ListGroupBy {}
