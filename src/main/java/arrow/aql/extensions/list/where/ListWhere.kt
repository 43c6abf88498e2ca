package arrow.aql.extensions.list.where

import arrow.aql.Query
import arrow.aql.extensions.ListWhere
import arrow.core.ForListK
import arrow.typeclasses.FunctorFilter

@PublishedApi
internal val where_singleton: ListWhere = object : ListWhere {}

/**
 * @param predicate a function that transforms the [A] value
 * into a Boolean expression
 * @return a query keeping only the values matching [predicate]
 */
@JvmName("where")
fun <A, Z> Query<ForListK, A, Z>.where(predicate: (A) -> Boolean): Query<ForListK, A, Z> =
    List.where().run {
      // The qualified receiver hands this query to the ListWhere member instead of calling this
      // extension again.
      this@where.where(predicate)
    }

/**
 * WHERE [alias].[field] [token] [Z]
 */
@JvmName("whereSelection")
infix fun <A, Z> Query<ForListK, A, Z>.whereSelection(predicate: (Z) -> Boolean): Query<ForListK, A, Z> =
    List.where().run {
      // This tests the selected Z values, while where and having test the source A values.
      this@whereSelection.whereSelection(predicate)
    }

/**
 * HAVING [alias].[field] [token] [Z]
 */
@JvmName("having")
infix fun <A, Z> Query<ForListK, A, Z>.having(predicate: (A) -> Boolean): Query<ForListK, A, Z> =
    List.where().run {
      this@having.having(predicate)
    }

/**
 * Builds instance of [FunctorFilter] for ListK
 */
@JvmName("functorFilter")
fun functorFilter(): FunctorFilter<ForListK> =
    List.where().functorFilter()
