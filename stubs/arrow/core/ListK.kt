// Replacement for the outside library's ListK and its instances (it may not be fetched): written from
// this project's callers, with only what they use.
package arrow.core

import arrow.Kind
import arrow.typeclasses.Applicative
import arrow.typeclasses.Foldable
import arrow.typeclasses.FunctorFilter

class ForListK private constructor()

/** A Kotlin [List] as a kind; it is equal to, hashes and prints as the list that it wraps. */
data class ListK<out A>(val list: List<A>) : Kind<ForListK, A>, List<A> by list {
  override fun equals(other: Any?): Boolean = list == other

  override fun hashCode(): Int = list.hashCode()

  override fun toString(): String = list.toString()

  companion object
}

fun <A> Kind<ForListK, A>.fix(): ListK<A> = this as ListK<A>

/** The functor, applicative, functorFilter and foldable of ListK; the product holds every pair. */
object ListKInstances : Applicative<ForListK>, FunctorFilter<ForListK>, Foldable<ForListK> {
  override fun <A, B> Kind<ForListK, A>.map(f: (A) -> B): Kind<ForListK, B> = ListK(fix().list.map(f))

  override fun <A, B> Kind<ForListK, A>.product(fb: Kind<ForListK, B>): Kind<ForListK, Tuple2<A, B>> =
    ListK(fix().list.flatMap { a -> fb.fix().list.map { b -> Tuple2(a, b) } })

  override fun <A> Kind<ForListK, A>.filter(f: (A) -> Boolean): Kind<ForListK, A> = ListK(fix().list.filter(f))

  override fun <A, B> Kind<ForListK, A>.foldLeft(b: B, f: (B, A) -> B): B = fix().list.fold(b, f)
}
