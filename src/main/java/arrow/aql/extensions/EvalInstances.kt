/*
 * Gives Eval only SELECT and FROM, so a selection or a join stays an Eval, and its value() must be
 * called to get the result.
 */
package arrow.aql.extensions

import arrow.aql.From
import arrow.aql.Select
import arrow.core.EvalInstances
import arrow.core.ForEval
import arrow.typeclasses.Applicative
import arrow.typeclasses.Functor

// The clauses over Eval.

interface EvalSelect : Select<ForEval> {
  override fun functor(): Functor<ForEval> = EvalInstances
}

interface EvalFrom : From<ForEval> {
  override fun applicative(): Applicative<ForEval> = EvalInstances
}
