/*
 * Exposes count queries over Either with a fixed left type as top-level functions, each fetching
 * the shared EitherCount instance via Either.count and forwarding to its member of the same name.
 */
package arrow.aql.extensions.either.count

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.EitherCount
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.ForListK
import arrow.typeclasses.Foldable

@PublishedApi
internal val count_singleton: EitherCount<Any> = object : EitherCount<Any> {}

@JvmName("count")
fun <L, A, Z> Query<Kind<ForEither, L>, A, Z>.count(): Query<ForListK, Long, Long> =
        Either.count<L>().run { this@count.count() }

/**
 * L does not appear in the receiver type, so callers must supply it explicitly, as in
 * value<String>().
 */
@JvmName("value")
fun <L> Query<ForListK, Long, Long>.value(): Long =
        Either.count<L>().run { this@value.value() }

@JvmName("foldable")
fun <L> foldable(): Foldable<Kind<ForEither, L>> =
        Either.count<L>().foldable()

/**
 * The cast is unchecked at runtime because generics are erased, so one object serves every L.
 */
inline fun <L> Either.Companion.count(): EitherCount<L> =
        count_singleton as EitherCount<L>
