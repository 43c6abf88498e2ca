/*
 * Forwards the union of two ListK queries with the same result type Z to one shared ListUnion
 * instance from ListK.union(). The combined query has Z as both its source and result type.
 */
package arrow.aql.extensions.listk.union

import arrow.aql.Query
import arrow.aql.extensions.ListUnion
import arrow.core.ForListK
import arrow.core.ListK
import arrow.typeclasses.Foldable

@PublishedApi internal val union_singleton: ListUnion = object : ListUnion {}

inline fun <A, B, Z> Query<ForListK, A, Z>.union(query: Query<ForListK, B, Z>): Query<ForListK, Z, Z> =
  ListK.union().run { this@union.union(query) }

fun foldable(): Foldable<ForListK> = ListK.union().foldable()

inline fun ListK.Companion.union(): ListUnion = union_singleton
