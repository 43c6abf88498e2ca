// Replacement for the outside library's Either and its instances (it may not be fetched): written from
// this project's callers, with only what they use.
package arrow.core

import arrow.Kind
import arrow.typeclasses.Applicative
import arrow.typeclasses.Foldable

class ForEither private constructor()

/** A [Left] value of type [L] or a [Right] value of type [R]; the instances work on the [Right]. */
sealed class Either<out L, out R> : Kind<Kind<ForEither, L>, R> {
  data class Left<out L>(val value: L) : Either<L, Nothing>()

  data class Right<out R>(val value: R) : Either<Nothing, R>()

  companion object
}

fun <L, R> Kind<Kind<ForEither, L>, R>.fix(): Either<L, R> = this as Either<L, R>

/** The functor, applicative and foldable of Either for one left type [L]; the first Left wins. */
class EitherInstances<L> : Applicative<Kind<ForEither, L>>, Foldable<Kind<ForEither, L>> {
  override fun <A, B> Kind<Kind<ForEither, L>, A>.map(f: (A) -> B): Kind<Kind<ForEither, L>, B> =
    when (val e = fix()) {
      is Either.Right -> Either.Right(f(e.value))
      is Either.Left -> e
    }

  override fun <A, B> Kind<Kind<ForEither, L>, A>.product(
    fb: Kind<Kind<ForEither, L>, B>
  ): Kind<Kind<ForEither, L>, Tuple2<A, B>> =
    when (val e = fix()) {
      is Either.Right -> fb.map { b -> Tuple2(e.value, b) }
      is Either.Left -> e
    }

  override fun <A, B> Kind<Kind<ForEither, L>, A>.foldLeft(b: B, f: (B, A) -> B): B =
    when (val e = fix()) {
      is Either.Right -> f(b, e.value)
      is Either.Left -> b
    }
}
