/*
 * Exposes count over Option queries, producing a ListK query of Long, plus value() to read it, all
 * delegating to one shared OptionCount instance from the companion.
 */
package arrow.aql.extensions.option.count

import arrow.aql.Query
import arrow.aql.extensions.OptionCount
import arrow.core.ForListK
import arrow.core.ForOption
import arrow.core.Option
import arrow.typeclasses.Foldable

@PublishedApi
internal val count_singleton: OptionCount = object : OptionCount {}

@JvmName("count")
fun <A, Z> Query<ForOption, A, Z>.count(): Query<ForListK, Long, Long> = Option.count().run { this@count.count<A, Z>() }

@JvmName("value")
fun Query<ForListK, Long, Long>.value(): Long = Option.count().run { this@value.value() }

@JvmName("foldable")
fun foldable(): Foldable<ForOption> = Option.count().foldable()

/**
 * Being public and inline, this reads count_singleton at the call site, which PublishedApi
 * permits.
 */
inline fun Option.Companion.count(): OptionCount = count_singleton
