package arrow.aql

import arrow.core.ForListK
import arrow.core.ListK
import arrow.typeclasses.Foldable

/**
 * UNION: the selected values of two queries, each once, as a ListK query.
 */
interface Union<F> {
  fun foldable(): Foldable<F>

  fun <A, B, Z> Query<F, A, Z>.union(query: Query<F, B, Z>): Query<ForListK, Z, Z> =
    foldable().run { Query({ it }, ListK((rows(from).map(select) + rows(query.from).map(query.select)).distinct())) }
}
