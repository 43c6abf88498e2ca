/*
 * Exposes the where, whereSelection and having filters for Option queries as top-level functions;
 * each runs inside the shared OptionWhere instance from Option.where(), so its member of the same
 * name does the work.
 */
package arrow.aql.extensions.option.where

import arrow.aql.Query
import arrow.aql.extensions.OptionWhere
import arrow.core.ForOption
import arrow.core.Option
import arrow.typeclasses.FunctorFilter

@PublishedApi
internal val where_singleton: OptionWhere =
  object : OptionWhere {}

@JvmName("where")
fun <A, Z> Query<ForOption, A, Z>.where(predicate: (A) -> Boolean): Query<ForOption, A, Z> =
  Option.where().run { this@where.where(predicate) }

/**
 * Tests the selected value Z rather than the source element A; the returned query keeps both
 * types.
 */
@JvmName("whereSelection")
fun <A, Z> Query<ForOption, A, Z>.whereSelection(predicate: (Z) -> Boolean): Query<ForOption, A, Z> =
  Option.where().run { this@whereSelection.whereSelection(predicate) }

@JvmName("having")
fun <A, Z> Query<ForOption, A, Z>.having(predicate: (A) -> Boolean): Query<ForOption, A, Z> =
  Option.where().run { this@having.having(predicate) }

@JvmName("functorFilter")
fun functorFilter(): FunctorFilter<ForOption> =
  Option.where().functorFilter()

inline fun Option.Companion.where(): OptionWhere =
  where_singleton
