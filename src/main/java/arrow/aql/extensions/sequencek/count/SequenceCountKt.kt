package arrow.aql.extensions.sequencek.count

import arrow.aql.Query
import arrow.aql.extensions.SequenceCount
import arrow.core.ForListK
import arrow.core.ForSequenceK
import arrow.core.SequenceK
import arrow.typeclasses.Foldable

@PublishedApi
internal val count_singleton: SequenceCount = object : SequenceCount {}

/**
 * Delegates [count] to the [SequenceCount] instance.
 */
@JvmName("count")
fun <A, Z> Query<ForSequenceK, A, Z>.count(): Query<ForListK, Long, Long> =
  SequenceK.count().run {
    // The result changes kind to a ListK query carrying Long, which value() below reads.
    this@count.count()
  }

/**
 * Delegates [value] to the [SequenceCount] instance.
 */
@JvmName("value")
fun Query<ForListK, Long, Long>.value(): Long =
  SequenceK.count().run {
    // The member already returns Long, so no cast is needed.
    this@value.value()
  }

/**
 * [Foldable] instance of the [SequenceCount] instance.
 */
@JvmName("foldable")
fun foldable(): Foldable<ForSequenceK> =
  SequenceK.count().foldable()

/**
 * Entry point to the [SequenceCount] instance.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SequenceK.Companion.count(): SequenceCount =
  count_singleton
