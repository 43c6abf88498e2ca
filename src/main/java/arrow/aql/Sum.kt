package arrow.aql

import arrow.core.ForId
import arrow.core.Id
import arrow.core.fix
import arrow.typeclasses.Foldable

/**
 * SUM: adds up a Long of every row of a query.
 */
interface Sum<F> {
  fun foldable(): Foldable<F>

  fun <A, Z> Query<F, A, Z>.sum(f: (A) -> Long): Query<ForId, Long, Long> =
    Query({ it }, Id(foldable().run { from.foldLeft(0L) { sum, a -> sum + f(a) } }))

  fun Query<ForId, Long, Long>.value(): Long = select(from.fix().value)
}
