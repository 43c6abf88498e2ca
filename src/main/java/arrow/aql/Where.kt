package arrow.aql

import arrow.typeclasses.FunctorFilter

/**
 * WHERE and HAVING: keep the rows of a query that pass a predicate.
 */
interface Where<F> {
  fun functorFilter(): FunctorFilter<F>

  /** Keeps the rows whose source value passes [predicate]. */
  fun <A, Z> Query<F, A, Z>.where(predicate: (A) -> Boolean): Query<F, A, Z> =
    functorFilter().run { Query(select, from.filter(predicate)) }

  /** Keeps the rows whose selected value passes [predicate]. */
  fun <A, Z> Query<F, A, Z>.whereSelection(predicate: (Z) -> Boolean): Query<F, A, Z> =
    where { predicate(select(it)) }

  /** Keeps the rows whose source value passes [predicate], as [where] does. */
  fun <A, Z> Query<F, A, Z>.having(predicate: (A) -> Boolean): Query<F, A, Z> = where(predicate)
}
