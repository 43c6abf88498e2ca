// Replacement for the outside library's Option and its instances (it may not be fetched): written from
// this project's callers, with only what they use.
package arrow.core

import arrow.Kind
import arrow.typeclasses.Applicative
import arrow.typeclasses.Foldable
import arrow.typeclasses.FunctorFilter

class ForOption private constructor()

/** A value that is present ([Some]) or absent ([None]). */
sealed class Option<out A> : Kind<ForOption, A> {
  companion object
}

data class Some<out A>(val value: A) : Option<A>()

data object None : Option<Nothing>()

fun <A> Kind<ForOption, A>.fix(): Option<A> = this as Option<A>

/** The applicative, functorFilter and foldable of Option; a product is present only when both sides are. */
object OptionInstances : Applicative<ForOption>, FunctorFilter<ForOption>, Foldable<ForOption> {
  override fun <A, B> Kind<ForOption, A>.map(f: (A) -> B): Kind<ForOption, B> =
    when (val o = fix()) {
      is Some -> Some(f(o.value))
      None -> None
    }

  override fun <A, B> Kind<ForOption, A>.product(fb: Kind<ForOption, B>): Kind<ForOption, Tuple2<A, B>> =
    when (val a = fix()) {
      is Some -> fb.map { b -> Tuple2(a.value, b) }
      None -> None
    }

  override fun <A> Kind<ForOption, A>.filter(f: (A) -> Boolean): Kind<ForOption, A> =
    when (val o = fix()) {
      is Some -> if (f(o.value)) o else None
      None -> None
    }

  override fun <A, B> Kind<ForOption, A>.foldLeft(b: B, f: (B, A) -> B): B =
    when (val o = fix()) {
      is Some -> f(b, o.value)
      None -> b
    }
}
