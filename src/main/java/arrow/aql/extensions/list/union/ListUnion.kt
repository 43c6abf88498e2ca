package arrow.aql.extensions.list.union

import arrow.aql.Query
import arrow.aql.extensions.ListUnion
import arrow.core.ForListK
import arrow.typeclasses.Foldable

@PublishedApi
internal val union_singleton: ListUnion = object : ListUnion {}

/**
 * Transform the current [Query] adding a set of elements being [Z] from an [Iterable] into a new [Iterable]
 * Ex: SELECT id FROM artist UNION (SELECT id FROM organization)
 */
@JvmName("union")
fun <A, B, Z> Query<ForListK, A, Z>.union(query: Query<ForListK, B, Z>): Query<ForListK, Z, Z> =
    List.union().run {
      this@union.union(query)
    }

/**
 * Builds instance of [Foldable] for ListK
 */
@JvmName("foldable")
fun foldable(): Foldable<ForListK> =
    List.union().foldable()
