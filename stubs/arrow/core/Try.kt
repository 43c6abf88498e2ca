// Replacement for the outside library's Try and its foldable (it may not be fetched): written from this
// project's callers, with only what they use.
package arrow.core

import arrow.Kind
import arrow.typeclasses.Foldable

class ForTry private constructor()

/** The [Success] or [Failure] of a computation. */
sealed class Try<out A> : Kind<ForTry, A> {
  data class Success<out A>(val value: A) : Try<A>()

  data class Failure(val exception: Throwable) : Try<Nothing>()

  companion object
}

/** The foldable of Try: a Success holds one value, a Failure none. */
object TryInstances : Foldable<ForTry> {
  override fun <A, B> Kind<ForTry, A>.foldLeft(b: B, f: (B, A) -> B): B =
    when (val t = this as Try<A>) {
      is Try.Success -> f(b, t.value)
      is Try.Failure -> b
    }
}
