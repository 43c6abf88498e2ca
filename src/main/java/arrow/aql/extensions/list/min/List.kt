/*
 * Returns the one shared ListMin instance through List.min().
 */
package arrow.aql.extensions.list.min

import arrow.aql.extensions.ListMin

object List {
  inline fun min(): ListMin = min_singleton
}
