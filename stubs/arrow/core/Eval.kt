// Replacement for the outside library's Eval and its instances (it may not be fetched): written from
// this project's callers, with only what they use.
package arrow.core

import arrow.Kind
import arrow.typeclasses.Applicative

class ForEval private constructor()

/** A value computed by [compute] each time [value] is called. */
class Eval<out A>(private val compute: () -> A) : Kind<ForEval, A> {
  fun value(): A = compute()

  companion object
}

fun <A> Kind<ForEval, A>.fix(): Eval<A> = this as Eval<A>

/** The functor and applicative of Eval; both stay lazy. */
object EvalInstances : Applicative<ForEval> {
  override fun <A, B> Kind<ForEval, A>.map(f: (A) -> B): Kind<ForEval, B> = Eval { f(fix().value()) }

  override fun <A, B> Kind<ForEval, A>.product(fb: Kind<ForEval, B>): Kind<ForEval, Tuple2<A, B>> =
    Eval { Tuple2(fix().value(), fb.fix().value()) }
}
