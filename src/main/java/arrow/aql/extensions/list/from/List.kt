/*
 * Hands out the one shared ListFrom instance from a List object.
 */
package arrow.aql.extensions.list.from

import arrow.aql.extensions.ListFrom

object List {
  inline fun from(): ListFrom = from_singleton
}
