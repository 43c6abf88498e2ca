package arrow.aql

import arrow.Kind
import arrow.typeclasses.Functor

/**
 * SELECT: makes a [Query] of a source of kind [F] and reads back its selection in the source's kind.
 */
interface Select<F> {
  fun functor(): Functor<F>

  /** Runs [f] with this source as its receiver. */
  fun <A, Z> Kind<F, A>.query(f: Kind<F, A>.() -> Z): Z = f(this)

  fun <A, Z> Kind<F, A>.select(f: (A) -> Z): Query<F, A, Z> = Query(f, this)

  fun <A> Kind<F, A>.selectAll(): Query<F, A, A> = Query({ it }, this)

  /** The selection mapped over every row of the source. */
  fun <A, Z> Query<F, A, Z>.value(): Kind<F, Z> = functor().run { from.map(select) }
}
