/*
 * Returns the one shared ListSelect instance through List.select().
 */
package arrow.aql.extensions.list.select

import arrow.aql.extensions.ListSelect

object List {
  inline fun select(): ListSelect = select_singleton
}
