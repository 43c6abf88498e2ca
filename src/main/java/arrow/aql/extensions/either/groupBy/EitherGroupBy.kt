/*
 * Exposes groupBy for Either-based queries as top-level functions delegating to the shared
 * EitherGroupBy instance. groupBy keys each selected Z by the group function into a Map held in an
 * Id query, and value then extracts that map.
 */
package arrow.aql.extensions.either.groupBy

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.EitherGroupBy
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.ForId
import arrow.typeclasses.Foldable

@PublishedApi
internal val groupBy_singleton: EitherGroupBy<Any> = object : EitherGroupBy<Any> {}

@JvmName("groupBy")
fun <L, A, Z, X> Query<Kind<ForEither, L>, A, Z>.groupBy(group: (Z) -> X): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> =
        Either.groupBy<L>().run { this@groupBy.groupBy(group) }

/**
 * L is absent from the receiver type, so callers must give it explicitly, as in value<String, Z,
 * X>().
 */
@JvmName("value")
fun <L, Z, X> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> =
        Either.groupBy<L>().run { this@value.value() }

@JvmName("foldable")
fun <L> foldable(): Foldable<Kind<ForEither, L>> =
        Either.groupBy<L>().foldable()

inline fun <L> Either.Companion.groupBy(): EitherGroupBy<L> =
        groupBy_singleton as EitherGroupBy<L>
