/*
 * Binds every clause to ListK through the ListKInstances object, so each clause keeps list order.
 * Folds run from the first row to the last, groups and ties follow first appearance, and a join
 * pairs each left row with every right row.
 */
package arrow.aql.extensions

import arrow.aql.Count
import arrow.aql.From
import arrow.aql.GroupBy
import arrow.aql.Max
import arrow.aql.Min
import arrow.aql.OrderBy
import arrow.aql.Select
import arrow.aql.Sum
import arrow.aql.Union
import arrow.aql.Where
import arrow.core.ForListK
import arrow.core.ListKInstances
import arrow.typeclasses.Applicative
import arrow.typeclasses.Foldable
import arrow.typeclasses.Functor
import arrow.typeclasses.FunctorFilter

// The clauses over ListK, which the List and ListK wrappers share.

interface ListSelect : Select<ForListK> {
  override fun functor(): Functor<ForListK> = ListKInstances
}

interface ListFrom : From<ForListK> {
  /**
   * For example, [1, 2] joined with [a, b] gives (1, a), (1, b), (2, a), (2, b).
   */
  override fun applicative(): Applicative<ForListK> = ListKInstances
}

interface ListWhere : Where<ForListK> {
  override fun functorFilter(): FunctorFilter<ForListK> = ListKInstances
}

interface ListGroupBy : GroupBy<ForListK> {
  override fun foldable(): Foldable<ForListK> = ListKInstances
}

interface ListOrderBy : OrderBy<ForListK> {
  override fun foldable(): Foldable<ForListK> = ListKInstances
}

interface ListSum : Sum<ForListK> {
  override fun foldable(): Foldable<ForListK> = ListKInstances
}

interface ListCount : Count<ForListK> {
  override fun foldable(): Foldable<ForListK> = ListKInstances
}

interface ListMin : Min<ForListK> {
  override fun foldable(): Foldable<ForListK> = ListKInstances
}

interface ListMax : Max<ForListK> {
  override fun foldable(): Foldable<ForListK> = ListKInstances
}

interface ListUnion : Union<ForListK> {
  /**
   * Union keeps each value at its first place, so selections [1, 2] and [2, 3] give [1, 2, 3].
   */
  override fun foldable(): Foldable<ForListK> = ListKInstances
}
