/*
 * Hands out the one shared ListMax instance from a List object.
 */
package arrow.aql.extensions.list.max

import arrow.aql.extensions.ListMax

object List {
  inline fun max(): ListMax = max_singleton
}
