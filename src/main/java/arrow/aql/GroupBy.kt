package arrow.aql

import arrow.core.ForId
import arrow.core.Id
import arrow.core.fix
import arrow.typeclasses.Foldable

/**
 * GROUP BY: gathers the selected values of a query under their keys.
 */
interface GroupBy<F> {
  fun foldable(): Foldable<F>

  /** The selected values under the key [group] gives each, keys and values in the order first seen. */
  fun <A, Z, X> Query<F, A, Z>.groupBy(group: (Z) -> X): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> =
    Query({ it }, Id(foldable().rows(from).map(select).groupBy(group)))

  /** The groups of a grouped query. */
  fun <Z, X> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> = select(from.fix().value)
}
