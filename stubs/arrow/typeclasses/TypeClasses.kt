// Replacement for the outside library's type classes (it may not be fetched): written from this
// project's callers, with only the members that arrow.aql calls.
package arrow.typeclasses

import arrow.Kind
import arrow.core.Tuple2

interface Functor<F> {
  fun <A, B> Kind<F, A>.map(f: (A) -> B): Kind<F, B>
}

interface Applicative<F> : Functor<F> {
  /** Pairs the values of this with those of [fb]. */
  fun <A, B> Kind<F, A>.product(fb: Kind<F, B>): Kind<F, Tuple2<A, B>>
}

interface FunctorFilter<F> {
  /** Keeps the values that pass [f]. */
  fun <A> Kind<F, A>.filter(f: (A) -> Boolean): Kind<F, A>
}

interface Foldable<F> {
  fun <A, B> Kind<F, A>.foldLeft(b: B, f: (B, A) -> B): B
}

/** A total ordering of [A]: negative, zero or positive as [a] is less than, equal to or greater than [b]. */
fun interface Order<A> {
  fun compare(a: A, b: A): Int
}
