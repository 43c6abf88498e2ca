/*
 * Binds each clause to Either with its left type L fixed, and each override calls
 * EitherInstances() for the functor, applicative or foldable it needs. A Right is one row and a
 * Left none. Over a Left, count and sum therefore give 0, min and max give None, groupBy gives an
 * empty map, and select's value returns the Left as it is.
 */
package arrow.aql.extensions

import arrow.Kind
import arrow.aql.Count
import arrow.aql.From
import arrow.aql.GroupBy
import arrow.aql.Max
import arrow.aql.Min
import arrow.aql.OrderBy
import arrow.aql.Select
import arrow.aql.Sum
import arrow.aql.Union
import arrow.core.EitherInstances
import arrow.core.ForEither
import arrow.typeclasses.Applicative
import arrow.typeclasses.Foldable
import arrow.typeclasses.Functor

// The clauses over Either with left type L: a Right is one row, a Left none.

interface EitherSelect<L> : Select<Kind<ForEither, L>> {
  override fun functor(): Functor<Kind<ForEither, L>> = EitherInstances()
}

interface EitherFrom<L> : From<Kind<ForEither, L>> {
  /**
   * Joining two Rights pairs their values; any Left makes the result a Left, and when both sides
   * are Lefts the first one is kept, as FromTest checks.
   */
  override fun applicative(): Applicative<Kind<ForEither, L>> = EitherInstances()
}

interface EitherGroupBy<L> : GroupBy<Kind<ForEither, L>> {
  override fun foldable(): Foldable<Kind<ForEither, L>> = EitherInstances()
}

interface EitherOrderBy<L> : OrderBy<Kind<ForEither, L>> {
  override fun foldable(): Foldable<Kind<ForEither, L>> = EitherInstances()
}

interface EitherCount<L> : Count<Kind<ForEither, L>> {
  override fun foldable(): Foldable<Kind<ForEither, L>> = EitherInstances()
}

interface EitherSum<L> : Sum<Kind<ForEither, L>> {
  override fun foldable(): Foldable<Kind<ForEither, L>> = EitherInstances()
}

interface EitherMin<L> : Min<Kind<ForEither, L>> {
  override fun foldable(): Foldable<Kind<ForEither, L>> = EitherInstances()
}

interface EitherMax<L> : Max<Kind<ForEither, L>> {
  override fun foldable(): Foldable<Kind<ForEither, L>> = EitherInstances()
}

interface EitherUnion<L> : Union<Kind<ForEither, L>> {
  override fun foldable(): Foldable<Kind<ForEither, L>> = EitherInstances()
}
