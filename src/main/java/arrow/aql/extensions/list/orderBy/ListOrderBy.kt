/*
 * Top-level wrappers over ListOrderBy's members, each fetching the shared instance and calling the
 * matching member inside run. orderBy yields an Id query holding a List, orderMap works on an Id
 * query over a Map of lists, and each shape has its own value to unwrap it.
 */
package arrow.aql.extensions.list.orderBy

import arrow.aql.Ord
import arrow.aql.Query
import arrow.aql.extensions.ListOrderBy
import arrow.core.ForId
import arrow.core.ForListK
import arrow.typeclasses.Foldable

// Shared ListOrderBy instance used by the List object and the functions below.
@PublishedApi
internal val orderBy_singleton: ListOrderBy = object : ListOrderBy {}

@JvmName("orderBy")
fun <A, Z> Query<ForListK, A, Z>.orderBy(ord: Ord<Z>): Query<ForId, kotlin.collections.List<Z>, kotlin.collections.List<Z>> = List.orderBy().run { this@orderBy.orderBy(ord) }
@JvmName("value")
fun <Z> Query<ForId, kotlin.collections.List<Z>, kotlin.collections.List<Z>>.value(): kotlin.collections.List<Z> = List.orderBy().run { this@value.value() }

@JvmName("orderMap")
fun <X, Z> Query<ForId, Map<X, kotlin.collections.List<Z>>, Map<X, kotlin.collections.List<Z>>>.orderMap(ord: Ord<X>): Query<ForId, Map<X, kotlin.collections.List<Z>>, Map<X, kotlin.collections.List<Z>>> = List.orderBy().run { this@orderMap.orderMap(ord) }
/**
 * Named value1 because both value overloads take a Query receiver and erase to the same JVM
 * signature, so they would clash without distinct names.
 */
@JvmName("value1")
fun <Z, X> Query<ForId, Map<X, kotlin.collections.List<Z>>, Map<X, kotlin.collections.List<Z>>>.value(): Map<X, kotlin.collections.List<Z>> = List.orderBy().run { this@value.value() }

@JvmName("foldable")
fun foldable(): Foldable<ForListK> = List.orderBy().foldable()
