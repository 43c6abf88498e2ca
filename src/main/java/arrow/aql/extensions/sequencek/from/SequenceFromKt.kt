package arrow.aql.extensions.sequencek.from

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.SequenceFrom
import arrow.core.ForSequenceK
import arrow.core.SequenceK
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.typeclasses.Applicative

@PublishedApi
internal val from_singleton: SequenceFrom = object : SequenceFrom {}

/**
 * Delegates [join] of [this] with [fb] to the [SequenceFrom] instance.
 */
@JvmName("join")
@Suppress("UNCHECKED_CAST")
fun <A, B> Kind<ForSequenceK, A>.join(fb: Kind<ForSequenceK, B>): SequenceK<Tuple2<A, B>> =
  SequenceK.from().run {
    // Each result element pairs an A with a B as a Tuple2.
    this@join.join(fb) as SequenceK<Tuple2<A, B>>
  }

/**
 * Join from [this] SequenceK with [fc] of [C] as [Tuple3] of [A] [B] [C], using the default dummy argument.
 */
@JvmName("join1")
@Suppress("UNCHECKED_CAST")
fun <A, B, C> Kind<ForSequenceK, Tuple2<A, B>>.join(fc: Kind<ForSequenceK, C>): SequenceK<Tuple3<A, B, C>> =
  SequenceK.from().run {
    // A distinct JVM name is required because, after erasure, both Kind overloads have the same
    // signature. Earlier pairs are extended to a Tuple3.
    this@join.join(fc) as SequenceK<Tuple3<A, B, C>>
  }

/**
 * Join from [this] with [query] as [Tuple2] of [A] [B].
 */
@JvmName("join")
fun <A, B, Z, X> Query<ForSequenceK, A, Z>.join(query: Query<ForSequenceK, B, X>): Query<ForSequenceK, Tuple2<A, B>, Tuple2<Z, X>> =
  SequenceK.from().run {
    // It keeps the JVM name join because its Query parameters give it a different erased signature
    // from the Kind overload.
    this@join.join(query)
  }

/**
 * [Applicative] instance of the [SequenceFrom] instance.
 */
@JvmName("applicative")
fun applicative(): Applicative<ForSequenceK> =
  SequenceK.from().applicative()

/**
 * Entry point to the [SequenceFrom] instance.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun SequenceK.Companion.from(): SequenceFrom =
  from_singleton
