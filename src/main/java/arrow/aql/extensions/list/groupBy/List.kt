/*
 * Hands out the one shared ListGroupBy instance from a List object.
 */
package arrow.aql.extensions.list.groupBy

import arrow.aql.extensions.ListGroupBy

object List {
  inline fun groupBy(): ListGroupBy = groupBy_singleton
}
