package arrow.aql

import arrow.core.ForId
import arrow.core.Id
import arrow.core.fix
import arrow.typeclasses.Foldable

/**
 * ORDER BY: sorts the selected values of a query, or the keys of a grouped one.
 */
interface OrderBy<F> {
  fun foldable(): Foldable<F>

  fun <A, Z> Query<F, A, Z>.orderBy(ord: Ord<Z>): Query<ForId, List<Z>, List<Z>> =
    Query({ it }, Id(foldable().rows(from).map(select).sortedWith(ord::compare)))

  /** Sorts the groups of a grouped query by their keys. */
  fun <X, Z> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.orderMap(
    ord: Ord<X>
  ): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> =
    Query(select, Id(from.fix().value.toList().sortedWith { a, b -> ord.compare(a.first, b.first) }.toMap()))

  fun <Z> Query<ForId, List<Z>, List<Z>>.value(): List<Z> = select(from.fix().value)

  /** [dummy] only tells this apart from the list value. */
  fun <Z, X> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.value(dummy: Unit = Unit): Map<X, List<Z>> =
    select(from.fix().value)
}
