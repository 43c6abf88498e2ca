/*
 * Exposes union of two Option queries as top-level functions delegating to one shared OptionUnion
 * instance from Option.union().
 */
package arrow.aql.extensions.option.union

import arrow.aql.Query
import arrow.aql.extensions.OptionUnion
import arrow.core.ForListK
import arrow.core.ForOption
import arrow.core.Option
import arrow.typeclasses.Foldable

@PublishedApi
internal val union_singleton: OptionUnion =
  object : OptionUnion {}

/**
 * Both queries must share the selection type Z; the result is a ListK query.
 */
@JvmName("union")
fun <A, B, Z> Query<ForOption, A, Z>.union(query: Query<ForOption, B, Z>): Query<ForListK, Z, Z> =
  Option.union().run { this@union.union(query) }

@JvmName("foldable")
fun foldable(): Foldable<ForOption> =
  Option.union().foldable()

inline fun Option.Companion.union(): OptionUnion =
  union_singleton
