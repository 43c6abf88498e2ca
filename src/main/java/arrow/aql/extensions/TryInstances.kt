package arrow.aql.extensions

import arrow.aql.Union
import arrow.core.ForTry
import arrow.core.TryInstances
import arrow.typeclasses.Foldable

// The clauses over Try: a Success is one row, a Failure none.

interface TryUnion : Union<ForTry> {
  override fun foldable(): Foldable<ForTry> = TryInstances
}
