// Replacement for the outside library's NonEmptyList and its instances (it may not be fetched): written
// from this project's callers, with only what they use.
package arrow.core

import arrow.Kind
import arrow.typeclasses.Foldable
import arrow.typeclasses.Functor

class ForNonEmptyList private constructor()

/** A list that always holds at least its [head]. */
data class NonEmptyList<out A>(val head: A, val tail: List<A>) : Kind<ForNonEmptyList, A> {
  val all: List<A> get() = listOf(head) + tail

  companion object
}

fun <A> Kind<ForNonEmptyList, A>.fix(): NonEmptyList<A> = this as NonEmptyList<A>

/** The functor and foldable of NonEmptyList. */
object NonEmptyListInstances : Functor<ForNonEmptyList>, Foldable<ForNonEmptyList> {
  override fun <A, B> Kind<ForNonEmptyList, A>.map(f: (A) -> B): Kind<ForNonEmptyList, B> =
    fix().let { NonEmptyList(f(it.head), it.tail.map(f)) }

  override fun <A, B> Kind<ForNonEmptyList, A>.foldLeft(b: B, f: (B, A) -> B): B = fix().all.fold(b, f)
}
