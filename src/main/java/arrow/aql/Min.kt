package arrow.aql

import arrow.core.ForId
import arrow.core.Option
import arrow.core.fix
import arrow.typeclasses.Foldable
import arrow.typeclasses.Order

/**
 * MIN: the selection of the row with the least key.
 */
interface Min<F> {
  fun foldable(): Foldable<F>

  /** Keys are [f] of each row, compared by [ord]; the first of equal least keys wins. */
  fun <A, Y, Z> Query<F, A, Y>.min(ord: Order<Z>, f: (A) -> Z): Query<ForId, Option<Y>, Option<Y>> =
    foldable().pick(this, ord, f) { it <= 0 }

  fun <Y> Query<ForId, Option<Y>, Option<Y>>.value(): Option<Y> = select(from.fix().value)
}
