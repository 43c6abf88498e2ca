/*
 * Follows the same delegation pattern for OptionMin: every top-level function fetches the cached
 * instance and calls its matching member inside run.
 */
package arrow.aql.extensions.option.min

import arrow.aql.Query
import arrow.aql.extensions.OptionMin
import arrow.core.ForId
import arrow.core.ForOption
import arrow.core.Option
import arrow.typeclasses.Foldable
import arrow.typeclasses.Order

// Cached instance returned by Option.min()
@PublishedApi
internal val min_singleton: OptionMin = object : OptionMin {}

@JvmName("min")
fun <A, Y, Z> Query<ForOption, A, Y>.min(ord: Order<Z>, f: (A) -> Z): Query<ForId, Option<Y>, Option<Y>> = Option.min().run {
  // The label this@min selects the receiver query, since run rebinds this to the OptionMin
  // instance.
  this@min.min<A, Y, Z>(ord, f)
}

@JvmName("value")
fun <Y> Query<ForId, Option<Y>, Option<Y>>.value(): Option<Y> = Option.min().run {
  this@value.value<Y>()
}

@JvmName("foldable")
fun foldable(): Foldable<ForOption> = Option.min().foldable()

inline fun Option.Companion.min(): OptionMin = min_singleton
