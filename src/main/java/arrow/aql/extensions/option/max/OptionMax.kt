/*
 * Wraps the shared OptionMax instance so that max, value and foldable can be called as top-level
 * functions, each delegating to it inside run.
 */
package arrow.aql.extensions.option.max

import arrow.aql.Query
import arrow.aql.extensions.OptionMax
import arrow.core.ForId
import arrow.core.ForOption
import arrow.core.Option
import arrow.typeclasses.Foldable
import arrow.typeclasses.Order

// Cached instance returned by Option.max()
@PublishedApi
internal val max_singleton: OptionMax = object : OptionMax {}

@JvmName("max")
fun <A, Y, Z> Query<ForOption, A, Y>.max(ord: Order<Z>, f: (A) -> Z): Query<ForId, Option<Y>, Option<Y>> = Option.max().run {
  this@max.max<A, Y, Z>(ord, f)
}

@JvmName("value")
fun <A, Y> Query<ForId, Option<Y>, Option<Y>>.value(): Option<Y> = Option.max().run {
  this@value.value<A, Y>()
}

@JvmName("foldable")
fun foldable(): Foldable<ForOption> = Option.max().foldable()

inline fun Option.Companion.max(): OptionMax = max_singleton
