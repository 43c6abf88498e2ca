/*
 * Returns the one shared ListOrderBy instance through List.orderBy().
 */
package arrow.aql.extensions.list.orderBy

import arrow.aql.extensions.ListOrderBy

object List {
  inline fun orderBy(): ListOrderBy = orderBy_singleton
}
