/*
 * Exposes the union of two NonEmptyList queries, which yields a ListK query, by delegating each
 * call to one shared NonEmptyListUnion instance reached through the companion.
 */
package arrow.aql.extensions.nonemptylist.union

import arrow.aql.Query
import arrow.aql.extensions.NonEmptyListUnion
import arrow.core.ForListK
import arrow.core.ForNonEmptyList
import arrow.core.NonEmptyList
import arrow.typeclasses.Foldable

@PublishedApi
internal val union_singleton: NonEmptyListUnion = object : NonEmptyListUnion {}

@JvmName("union")
fun <A, B, Z> Query<ForNonEmptyList, A, Z>.union(query: Query<ForNonEmptyList, B, Z>):
  Query<ForListK, Z, Z> = NonEmptyList.union().run { this@union.union<A, B, Z>(query) }

@JvmName("foldable")
fun foldable(): Foldable<ForNonEmptyList> = NonEmptyList.union().foldable()

inline fun NonEmptyList.Companion.union(): NonEmptyListUnion = union_singleton
