package arrow.aql.extensions.either.union

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.EitherUnion
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.ForListK
import arrow.typeclasses.Foldable

// Stateless shared instance, cast to the requested left type by Either.union()
@PublishedApi
internal val union_singleton: EitherUnion<Any?> = object : EitherUnion<Any?> {}

/**
 * Unchecked cast is sound only because the shared instance holds no state tied to L, so one object
 * serves every left type.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline fun <L> Either.Companion.union(): EitherUnion<L> =
  union_singleton as EitherUnion<L>

/**
 * Both queries must share the left type L; the result is a list-backed query.
 */
@JvmName("union")
fun <L, A, B, Z> Query<Kind<ForEither, L>, A, Z>.union(query: Query<Kind<ForEither, L>, B, Z>): Query<ForListK, Z, Z> =
  Either.union<L>().run { this@union.union<A, B, Z>(query) }

@JvmName("foldable")
fun <L> foldable(): Foldable<Kind<ForEither, L>> =
  Either.union<L>().foldable()
