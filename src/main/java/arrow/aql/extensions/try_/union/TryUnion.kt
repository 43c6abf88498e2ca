/*
 * Routes Try query unions and the Foldable lookup through one shared TryUnion instance.
 */
package arrow.aql.extensions.try_.union

import arrow.aql.Query
import arrow.aql.extensions.TryUnion
import arrow.core.ForListK
import arrow.core.ForTry
import arrow.core.Try
import arrow.typeclasses.Foldable

// Shared instance returned by Try.union()
@PublishedApi
internal val union_singleton: TryUnion = object : TryUnion {}

@JvmName("union")
fun <A, B, Z> Query<ForTry, A, Z>.union(query: Query<ForTry, B, Z>): Query<ForListK, Z, Z> =
  Try.union().run {
    // The labeled receiver makes this extension's query, not the TryUnion scope, the left operand.
    this@union.union<A, B, Z>(query)
  }

@JvmName("foldable")
fun foldable(): Foldable<ForTry> =
  Try.union().foldable()

/**
 * Returns the same singleton on every call, so nothing is allocated per call.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Try.Companion.union(): TryUnion =
  union_singleton
