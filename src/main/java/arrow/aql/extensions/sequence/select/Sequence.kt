/*
 * Returns the one shared SequenceSelect instance on every select() call.
 */
package arrow.aql.extensions.sequence.select

import arrow.aql.extensions.SequenceSelect

object Sequence {

  inline fun select(): SequenceSelect = select_singleton
}
