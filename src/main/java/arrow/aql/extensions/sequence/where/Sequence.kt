package arrow.aql.extensions.sequence.where

import arrow.aql.extensions.SequenceWhere

/**
 * Entry point to the [SequenceWhere] instance.
 */
object Sequence {
  /**
   * Inline only returns the shared instance; no lambda parameter, hence the suppression.
   */
  @Suppress("NOTHING_TO_INLINE")
  inline fun where(): SequenceWhere =
    where_singleton
}
