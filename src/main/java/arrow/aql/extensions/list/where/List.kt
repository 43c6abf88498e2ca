package arrow.aql.extensions.list.where

import arrow.aql.extensions.ListWhere

/**
 * Static reference for 'Where' constructors for the List backend
 */
object List {

  /**
   * Static reference for where from the 'Where' typeclass
   */
  inline fun where(): ListWhere = where_singleton
}
