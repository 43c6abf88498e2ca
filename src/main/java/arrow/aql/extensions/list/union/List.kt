package arrow.aql.extensions.list.union

import arrow.aql.extensions.ListUnion

/**
 * Static reference for 'Union' constructors for the List backend
 */
object List {

  /**
   * Static reference for union from the 'Union' typeclass
   */
  inline fun union(): ListUnion = union_singleton
}
