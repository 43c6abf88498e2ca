/*
 * Exposes the SequenceOrderBy operations as top-level extension functions. Each one fetches one
 * shared SequenceOrderBy object and calls the matching member inside run, so callers need no
 * instance in scope.
 */
package arrow.aql.extensions.sequencek.orderBy

import arrow.aql.Ord
import arrow.aql.Query
import arrow.aql.extensions.SequenceOrderBy
import arrow.core.ForId
import arrow.core.ForSequenceK
import arrow.core.SequenceK
import arrow.typeclasses.Foldable

@PublishedApi
internal val orderBy_singleton: SequenceOrderBy = object : SequenceOrderBy {}

@JvmName("orderBy")
fun <A, Z> Query<ForSequenceK, A, Z>.orderBy(ord: Ord<Z>): Query<ForId, List<Z>, List<Z>> = SequenceK.orderBy().run { this@orderBy.orderBy(ord) }

@JvmName("orderMap")
fun <X, Z> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.orderMap(ord: Ord<X>): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> = SequenceK.orderBy().run { this@orderMap.orderMap(ord) }

/**
 * Both value overloads erase to the same JVM signature, so distinct JvmName values keep them
 * apart.
 */
@JvmName("value")
fun <Z> Query<ForId, List<Z>, List<Z>>.value(): List<Z> = SequenceK.orderBy().run { this@value.value() }

// Relies on the default dummy argument of the grouped variant
@JvmName("value1")
fun <Z, X> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> = SequenceK.orderBy().run { this@value.value() }

@JvmName("foldable")
fun foldable(): Foldable<ForSequenceK> = SequenceK.orderBy().foldable()

/**
 * Always returns the same object, so every call here shares one instance.
 */
inline fun SequenceK.Companion.orderBy(): SequenceOrderBy = orderBy_singleton
