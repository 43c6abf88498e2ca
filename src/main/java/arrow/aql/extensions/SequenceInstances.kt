/*
 * Binds the clauses to SequenceK through SequenceKInstances. orderBy, count, sum and union fold
 * the whole sequence into a list or a total, so they only finish on a finite sequence.
 */
package arrow.aql.extensions

import arrow.aql.Count
import arrow.aql.From
import arrow.aql.OrderBy
import arrow.aql.Select
import arrow.aql.Sum
import arrow.aql.Union
import arrow.aql.Where
import arrow.core.ForSequenceK
import arrow.core.SequenceKInstances
import arrow.typeclasses.Applicative
import arrow.typeclasses.Foldable
import arrow.typeclasses.Functor
import arrow.typeclasses.FunctorFilter

// The clauses over SequenceK, which the Sequence and SequenceK wrappers share.

interface SequenceSelect : Select<ForSequenceK> {
  override fun functor(): Functor<ForSequenceK> = SequenceKInstances
}

interface SequenceFrom : From<ForSequenceK> {
  /**
   * Join pairs each left row with every right row; FromTest reads the pairs back with toList.
   */
  override fun applicative(): Applicative<ForSequenceK> = SequenceKInstances
}

interface SequenceWhere : Where<ForSequenceK> {
  override fun functorFilter(): FunctorFilter<ForSequenceK> = SequenceKInstances
}

interface SequenceOrderBy : OrderBy<ForSequenceK> {
  override fun foldable(): Foldable<ForSequenceK> = SequenceKInstances
}

interface SequenceSum : Sum<ForSequenceK> {
  override fun foldable(): Foldable<ForSequenceK> = SequenceKInstances
}

interface SequenceCount : Count<ForSequenceK> {
  override fun foldable(): Foldable<ForSequenceK> = SequenceKInstances
}

interface SequenceUnion : Union<ForSequenceK> {
  /**
   * Union gathers both sequences into one list and drops repeats, giving a ListK query.
   */
  override fun foldable(): Foldable<ForSequenceK> = SequenceKInstances
}
