/*
 * Adds summing to sequence-backed queries through the shared SequenceSum instance: sum gives a
 * Long query over Id.
 */
package arrow.aql.extensions.sequence.sum

import arrow.aql.Query
import arrow.aql.extensions.SequenceSum
import arrow.core.ForId
import arrow.core.ForSequenceK
import arrow.typeclasses.Foldable

@PublishedApi
internal val sum_singleton: SequenceSum = object : SequenceSum {}

@JvmName("sum")
fun <A, Z> Query<ForSequenceK, A, Z>.sum(f: (A) -> Long): Query<ForId, Long, Long> =
  Sequence.sum().run { this@sum.sum(f) }

/**
 * Reads the Long total out of a query built by sum.
 */
@JvmName("value")
fun Query<ForId, Long, Long>.value(): Long =
  Sequence.sum().run { this@value.value() }

@JvmName("foldable")
fun foldable(): Foldable<ForSequenceK> =
  Sequence.sum().foldable()
