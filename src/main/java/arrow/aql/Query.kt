package arrow.aql

import arrow.Kind
import arrow.core.ForId
import arrow.core.Id
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.typeclasses.Foldable
import arrow.typeclasses.Order

/**
 * SELECT [select] FROM [from]: the rows of [from] and the value that each of them selects.
 */
data class Query<F, A, Z>(val select: (A) -> Z, val from: Kind<F, A>)

/**
 * The rows of [fa], in order.
 */
internal fun <F, A> Foldable<F>.rows(fa: Kind<F, A>): List<A> =
  fa.foldLeft(mutableListOf<A>()) { rows, a -> rows.apply { add(a) } }

/**
 * The selection of the best row by [ord] on its key [f], None when there is no row: the best so far
 * stays while [kept] holds for its comparison with the next row; min and max differ only in [kept].
 */
internal fun <F, A, Y, Z> Foldable<F>.pick(
  query: Query<F, A, Y>,
  ord: Order<Z>,
  f: (A) -> Z,
  kept: (Int) -> Boolean
): Query<ForId, Option<Y>, Option<Y>> {
  val rows = rows(query.from)
  val picked: Option<Y> =
    if (rows.isEmpty()) None
    else Some(query.select(rows.reduce { best, a -> if (kept(ord.compare(f(best), f(a)))) best else a }))
  return Query({ it }, Id(picked))
}
