/*
 * Exposes join operations for Either values and Either-based queries as top-level functions that
 * delegate to the shared EitherFrom instance. Either.from casts that single instance to the
 * requested left type L, and the value-level joins cast the delegate's result back to Either.
 */
package arrow.aql.extensions.either.from

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.EitherFrom
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.typeclasses.Applicative

@PublishedApi
internal val from_singleton: EitherFrom<Any> = object : EitherFrom<Any> {}

/**
 * Both value-level joins take a Kind receiver and a Kind argument, so they erase to the same JVM
 * signature; the distinct JvmName "join1" below keeps them apart.
 */
@JvmName("join")
fun <L, A, B> Kind<Kind<ForEither, L>, A>.join(
        fb: Kind<Kind<ForEither, L>, B>
): Either<L, Tuple2<A, B>> =
        Either.from<L>().run { this@join.join(fb) } as Either<L, Tuple2<A, B>>

// The explicit type arguments select the three-way join (with its default dummy parameter).
@JvmName("join1")
fun <L, A, B, C> Kind<Kind<ForEither, L>, Tuple2<A, B>>.join(
        fc: Kind<Kind<ForEither, L>, C>
): Either<L, Tuple3<A, B, C>> =
        Either.from<L>().run { this@join.join<A, B, C>(fc) } as Either<L, Tuple3<A, B, C>>

/**
 * Element types pair as Tuple2<A, B> and selected types as Tuple2<Z, X>, so a later select sees
 * both sides.
 */
@JvmName("join")
fun <L, A, B, Z, X> Query<Kind<ForEither, L>, A, Z>.join(
        query: Query<Kind<ForEither, L>, B, X>
): Query<Kind<ForEither, L>, Tuple2<A, B>, Tuple2<Z, X>> =
        Either.from<L>().run { this@join.join(query) }

@JvmName("applicative")
fun <L> applicative(): Applicative<Kind<ForEither, L>> =
        Either.from<L>().applicative()

inline fun <L> Either.Companion.from(): EitherFrom<L> =
        from_singleton as EitherFrom<L>
