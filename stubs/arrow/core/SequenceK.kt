// Replacement for the outside library's SequenceK and its instances (it may not be fetched): written
// from this project's callers, with only what they use.
package arrow.core

import arrow.Kind
import arrow.typeclasses.Applicative
import arrow.typeclasses.Foldable
import arrow.typeclasses.FunctorFilter

class ForSequenceK private constructor()

/** A Kotlin [Sequence] as a kind; it stays lazy until it is folded or iterated. */
class SequenceK<out A>(val sequence: Sequence<A>) : Kind<ForSequenceK, A>, Sequence<A> by sequence {
  companion object
}

fun <A> Kind<ForSequenceK, A>.fix(): SequenceK<A> = this as SequenceK<A>

/** The functor, applicative, functorFilter and foldable of SequenceK; the product holds every pair. */
object SequenceKInstances : Applicative<ForSequenceK>, FunctorFilter<ForSequenceK>, Foldable<ForSequenceK> {
  override fun <A, B> Kind<ForSequenceK, A>.map(f: (A) -> B): Kind<ForSequenceK, B> =
    SequenceK(fix().sequence.map(f))

  override fun <A, B> Kind<ForSequenceK, A>.product(fb: Kind<ForSequenceK, B>): Kind<ForSequenceK, Tuple2<A, B>> =
    SequenceK(fix().sequence.flatMap { a -> fb.fix().sequence.map { b -> Tuple2(a, b) } })

  override fun <A> Kind<ForSequenceK, A>.filter(f: (A) -> Boolean): Kind<ForSequenceK, A> =
    SequenceK(fix().sequence.filter(f))

  override fun <A, B> Kind<ForSequenceK, A>.foldLeft(b: B, f: (B, A) -> B): B = fix().sequence.fold(b, f)
}
