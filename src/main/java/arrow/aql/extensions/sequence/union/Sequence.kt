/*
 * Returns the one shared SequenceUnion instance on every union() call.
 */
package arrow.aql.extensions.sequence.union

import arrow.aql.extensions.SequenceUnion

object Sequence {

  inline fun union(): SequenceUnion = union_singleton
}
