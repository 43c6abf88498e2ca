/*
 * Binds SELECT and the folding clauses to NonEmptyList through NonEmptyListInstances. Such a
 * source always has its head row, so min and max over it give Some and sum covers at least that
 * row. Select's value stays a NonEmptyList.
 */
package arrow.aql.extensions

import arrow.aql.GroupBy
import arrow.aql.Max
import arrow.aql.Min
import arrow.aql.OrderBy
import arrow.aql.Select
import arrow.aql.Sum
import arrow.aql.Union
import arrow.core.ForNonEmptyList
import arrow.core.NonEmptyListInstances
import arrow.typeclasses.Foldable
import arrow.typeclasses.Functor

// The clauses over NonEmptyList.

interface NonEmptyListSelect : Select<ForNonEmptyList> {
  /**
   * Mapping covers the head and the tail alike: NonEmptyList(1, [2]) selected with times 2 gives
   * NonEmptyList(2, [4]).
   */
  override fun functor(): Functor<ForNonEmptyList> = NonEmptyListInstances
}

interface NonEmptyListGroupBy : GroupBy<ForNonEmptyList> {
  override fun foldable(): Foldable<ForNonEmptyList> = NonEmptyListInstances
}

interface NonEmptyListOrderBy : OrderBy<ForNonEmptyList> {
  override fun foldable(): Foldable<ForNonEmptyList> = NonEmptyListInstances
}

interface NonEmptyListSum : Sum<ForNonEmptyList> {
  override fun foldable(): Foldable<ForNonEmptyList> = NonEmptyListInstances
}

interface NonEmptyListMin : Min<ForNonEmptyList> {
  override fun foldable(): Foldable<ForNonEmptyList> = NonEmptyListInstances
}

interface NonEmptyListMax : Max<ForNonEmptyList> {
  override fun foldable(): Foldable<ForNonEmptyList> = NonEmptyListInstances
}

/**
 * Union reads the rows into a plain list, so its result is a ListK query, not a NonEmptyList.
 */
interface NonEmptyListUnion : Union<ForNonEmptyList> {
  override fun foldable(): Foldable<ForNonEmptyList> = NonEmptyListInstances
}
