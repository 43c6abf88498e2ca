/*
 * Top-level max extensions for ListK queries, where each one fetches the shared ListMax through
 * ListK.max() and calls the matching member inside run. So max yields an Option-valued Id query,
 * and value reads its result.
 */
package arrow.aql.extensions.listk.max

import arrow.aql.Query
import arrow.aql.extensions.ListMax
import arrow.core.ForId
import arrow.core.ForListK
import arrow.core.ListK
import arrow.core.Option
import arrow.typeclasses.Foldable
import arrow.typeclasses.Order

/**
 * Shared [ListMax] instance behind [ListK.Companion.max].
 */
@PublishedApi
internal val max_singleton: ListMax = object : ListMax {}

/**
 * Inside run, this@max names the receiver query, because a bare this there is the ListMax.
 */
@JvmName("max")
fun <A, Y, Z> Query<ForListK, A, Y>.max(ord: Order<Z>, f: (A) -> Z): Query<ForId, Option<Y>, Option<Y>> =
  ListK.max().run { this@max.max<A, Y, Z>(ord, f) }

@JvmName("value")
fun <A, Y> Query<ForId, Option<Y>, Option<Y>>.value(): Option<Y> =
  ListK.max().run { this@value.value<A, Y>() }

@JvmName("foldable")
fun foldable(): Foldable<ForListK> = ListK.max().foldable()

inline fun ListK.Companion.max(): ListMax = max_singleton
