/*
 * Top-level min extensions for ListK queries, where each one fetches the shared ListMin through
 * ListK.min() and calls the matching member inside run. So min yields an Option-valued Id query,
 * and value reads its result.
 */
package arrow.aql.extensions.listk.min

import arrow.aql.Query
import arrow.aql.extensions.ListMin
import arrow.core.ForId
import arrow.core.ForListK
import arrow.core.ListK
import arrow.core.Option
import arrow.typeclasses.Foldable
import arrow.typeclasses.Order

/**
 * Shared [ListMin] instance behind [ListK.Companion.min].
 */
@PublishedApi
internal val min_singleton: ListMin = object : ListMin {}

@JvmName("min")
fun <A, Y, Z> Query<ForListK, A, Y>.min(ord: Order<Z>, f: (A) -> Z): Query<ForId, Option<Y>, Option<Y>> =
  ListK.min().run { this@min.min<A, Y, Z>(ord, f) }

@JvmName("value")
fun <Y> Query<ForId, Option<Y>, Option<Y>>.value(): Option<Y> =
  ListK.min().run { this@value.value<Y>() }

@JvmName("foldable")
fun foldable(): Foldable<ForListK> = ListK.min().foldable()

inline fun ListK.Companion.min(): ListMin = min_singleton
