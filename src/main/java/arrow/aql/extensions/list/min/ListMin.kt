/*
 * Top-level wrappers over ListMin's members: each fetches the shared instance and calls the
 * matching member inside run.
 */
package arrow.aql.extensions.list.min

import arrow.aql.Query
import arrow.aql.extensions.ListMin
import arrow.core.ForId
import arrow.core.ForListK
import arrow.core.Option
import arrow.typeclasses.Foldable
import arrow.typeclasses.Order

// Shared ListMin instance used by the List object and the functions below.
@PublishedApi
internal val min_singleton: ListMin = object : ListMin {}

@JvmName("min")
fun <A, Y, Z> Query<ForListK, A, Y>.min(ord: Order<Z>, f: (A) -> Z): Query<ForId, Option<Y>, Option<Y>> = List.min().run { this@min.min(ord, f) }
@JvmName("value")
fun <Y> Query<ForId, Option<Y>, Option<Y>>.value(): Option<Y> = List.min().run { this@value.value() }

@JvmName("foldable")
fun foldable(): Foldable<ForListK> = List.min().foldable()
