/*
 * Top-level extensions forward each sum operation on sequence queries to a member of one shared
 * SequenceSum instance, reached through SequenceK.sum().
 */
package arrow.aql.extensions.sequencek.sum

import arrow.aql.Query
import arrow.aql.extensions.SequenceSum
import arrow.core.ForId
import arrow.core.ForSequenceK
import arrow.core.SequenceK
import arrow.typeclasses.Foldable

@PublishedApi
internal val sum_singleton: SequenceSum = object : SequenceSum {}

fun <A, Z> Query<ForSequenceK, A, Z>.sum(f: (A) -> Long): Query<ForId, Long, Long> =
    SequenceK.sum().run {
        this@sum.sum<A, Z>(f)
    }

fun Query<ForId, Long, Long>.value(): Long =
    SequenceK.sum().run {
        this@value.value()
    }

fun foldable(): Foldable<ForSequenceK> =
    SequenceK.sum().foldable()

inline fun SequenceK.Companion.sum(): SequenceSum = sum_singleton
