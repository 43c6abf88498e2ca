/*
 * Exposes ListCount's query operations for ListK as top-level functions, each delegating to one
 * shared stateless ListCount object.
 */
package arrow.aql.extensions.listk.count

import arrow.aql.Query
import arrow.aql.extensions.ListCount
import arrow.core.ForListK
import arrow.core.ListK
import arrow.typeclasses.Foldable

@PublishedApi
internal val count_singleton: ListCount = object : ListCount {}

/**
 * Turns a query over any list into one whose value is a Long count; read it with value below.
 */
@JvmName("count")
fun <A, Z> Query<ForListK, A, Z>.count(): Query<ForListK, Long, Long> =
  count_singleton.run { this@count.count() }

@JvmName("value")
fun Query<ForListK, Long, Long>.value(): Long = count_singleton.run { this@value.value() }

@JvmName("foldable")
fun foldable(): Foldable<ForListK> = count_singleton.run { foldable() }

inline fun ListK.Companion.count(): ListCount = count_singleton
