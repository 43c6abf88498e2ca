/*
 * Exposes summing for Option queries as top-level functions, each delegating to one shared
 * OptionSum instance returned by Option.sum().
 */
package arrow.aql.extensions.option.sum

import arrow.aql.Query
import arrow.aql.extensions.OptionSum
import arrow.core.ForId
import arrow.core.ForOption
import arrow.core.Option
import arrow.typeclasses.Foldable

/**
 * Stateless object created once; PublishedApi lets the public inline Option.sum() return it.
 */
@PublishedApi
internal val sum_singleton: OptionSum =
  object : OptionSum {}

@JvmName("sum")
fun <A, Z> Query<ForOption, A, Z>.sum(f: (A) -> Long): Query<ForId, Long, Long> =
  Option.sum().run { this@sum.sum(f) }

@JvmName("value")
fun Query<ForId, Long, Long>.value(): Long =
  Option.sum().run { this@value.value() }

@JvmName("foldable")
fun foldable(): Foldable<ForOption> =
  Option.sum().foldable()

inline fun Option.Companion.sum(): OptionSum =
  sum_singleton
