package arrow.aql

import arrow.core.ForId
import arrow.core.Option
import arrow.core.fix
import arrow.typeclasses.Foldable
import arrow.typeclasses.Order

/**
 * MAX: the selection of the row with the greatest key.
 */
interface Max<F> {
  fun foldable(): Foldable<F>

  /** Keys are [f] of each row, compared by [ord]; the first of equal greatest keys wins. */
  fun <A, Y, Z> Query<F, A, Y>.max(ord: Order<Z>, f: (A) -> Z): Query<ForId, Option<Y>, Option<Y>> =
    foldable().pick(this, ord, f) { it >= 0 }

  /** [A] is not used; callers name it. */
  fun <A, Y> Query<ForId, Option<Y>, Option<Y>>.value(): Option<Y> = select(from.fix().value)
}
