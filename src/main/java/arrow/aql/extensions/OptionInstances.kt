/*
 * Binds FROM, WHERE and the folding clauses to Option through OptionInstances; Some is one row and
 * None is none. Count therefore gives 1 or 0, min and max give the selection or None, and a join
 * is Some only when both sides are Some.
 */
package arrow.aql.extensions

import arrow.aql.Count
import arrow.aql.From
import arrow.aql.GroupBy
import arrow.aql.Max
import arrow.aql.Min
import arrow.aql.Sum
import arrow.aql.Union
import arrow.aql.Where
import arrow.core.ForOption
import arrow.core.OptionInstances
import arrow.typeclasses.Applicative
import arrow.typeclasses.Foldable
import arrow.typeclasses.FunctorFilter

// The clauses over Option: Some is one row, None none.

interface OptionFrom : From<ForOption> {
  override fun applicative(): Applicative<ForOption> = OptionInstances
}

interface OptionWhere : Where<ForOption> {
  /**
   * A Some whose value fails the predicate becomes None, so the query then has no row.
   */
  override fun functorFilter(): FunctorFilter<ForOption> = OptionInstances
}

interface OptionGroupBy : GroupBy<ForOption> {
  override fun foldable(): Foldable<ForOption> = OptionInstances
}

interface OptionCount : Count<ForOption> {
  override fun foldable(): Foldable<ForOption> = OptionInstances
}

interface OptionSum : Sum<ForOption> {
  override fun foldable(): Foldable<ForOption> = OptionInstances
}

interface OptionMin : Min<ForOption> {
  override fun foldable(): Foldable<ForOption> = OptionInstances
}

interface OptionMax : Max<ForOption> {
  override fun foldable(): Foldable<ForOption> = OptionInstances
}

interface OptionUnion : Union<ForOption> {
  override fun foldable(): Foldable<ForOption> = OptionInstances
}
