package arrow.aql

import arrow.core.ForListK
import arrow.core.ListK
import arrow.core.fix
import arrow.typeclasses.Foldable

/**
 * COUNT: the number of rows of a query.
 */
interface Count<F> {
  fun foldable(): Foldable<F>

  fun <A, Z> Query<F, A, Z>.count(): Query<ForListK, Long, Long> =
    Query({ it }, ListK(listOf(foldable().run { from.foldLeft(0L) { count, _ -> count + 1 } })))

  /** The selected counts added up. */
  fun Query<ForListK, Long, Long>.value(): Long = from.fix().sumOf(select)
}
