/*
 * Returns the one shared SequenceSum instance on every sum() call.
 */
package arrow.aql.extensions.sequence.sum

import arrow.aql.extensions.SequenceSum

object Sequence {

  inline fun sum(): SequenceSum = sum_singleton
}
