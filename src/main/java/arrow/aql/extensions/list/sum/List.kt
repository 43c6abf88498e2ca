package arrow.aql.extensions.list.sum

import arrow.aql.extensions.ListSum

/**
 * Static reference for 'Sum' constructors for the List backend
 */
object List {

  /**
   * Static reference for sum from the 'Sum' typeclass
   */
  inline fun sum(): ListSum = sum_singleton
}
