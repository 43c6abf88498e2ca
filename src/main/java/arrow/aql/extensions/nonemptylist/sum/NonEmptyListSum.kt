/*
 * Exposes sum over NonEmptyList queries as top-level functions, each fetching one shared
 * NonEmptyListSum instance through the companion and calling the matching interface member on it.
 */
package arrow.aql.extensions.nonemptylist.sum

import arrow.aql.Query
import arrow.aql.extensions.NonEmptyListSum
import arrow.core.ForId
import arrow.core.ForNonEmptyList
import arrow.core.NonEmptyList
import arrow.typeclasses.Foldable

/**
 * PublishedApi lets the public inline sum() read this internal instance.
 */
@PublishedApi
internal val sum_singleton: NonEmptyListSum = object : NonEmptyListSum {}

@JvmName("sum")
fun <A, Z> Query<ForNonEmptyList, A, Z>.sum(f: (A) -> Long): Query<ForId, Long, Long> =
  NonEmptyList.sum().run { this@sum.sum<A, Z>(f) }

@JvmName("value")
fun Query<ForId, Long, Long>.value(): Long = NonEmptyList.sum().run { this@value.value() }

@JvmName("foldable")
fun foldable(): Foldable<ForNonEmptyList> = NonEmptyList.sum().foldable()

inline fun NonEmptyList.Companion.sum(): NonEmptyListSum = sum_singleton
