/*
 * Forwards sum and value on ListK queries to one shared ListSum instance from ListK.sum(). sum
 * yields a Query over Id that holds a Long, which value then unwraps.
 */
package arrow.aql.extensions.listk.sum

import arrow.aql.Query
import arrow.aql.extensions.ListSum
import arrow.core.ForId
import arrow.core.ForListK
import arrow.core.ListK
import arrow.typeclasses.Foldable

@PublishedApi internal val sum_singleton: ListSum = object : ListSum {}

/**
 * The selector maps each source element to a Long.
 */
inline fun <A, Z> Query<ForListK, A, Z>.sum(noinline f: (A) -> Long): Query<ForId, Long, Long> =
  ListK.sum().run { this@sum.sum(f) }

inline fun Query<ForId, Long, Long>.value(): Long =
  ListK.sum().run { this@value.value() }

fun foldable(): Foldable<ForListK> = ListK.sum().foldable()

inline fun ListK.Companion.sum(): ListSum = sum_singleton
