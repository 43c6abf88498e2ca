package arrow.aql

import arrow.typeclasses.Order

/**
 * The direction of ORDER BY over the [order] of [A].
 */
sealed class Ord<A> {
  abstract val order: Order<A>

  data class Asc<A>(override val order: Order<A>) : Ord<A>()

  data class Desc<A>(override val order: Order<A>) : Ord<A>()

  /** Compares as [order] does for [Asc], the other way round for [Desc]. */
  fun compare(a: A, b: A): Int = if (this is Desc) order.compare(b, a) else order.compare(a, b)
}
