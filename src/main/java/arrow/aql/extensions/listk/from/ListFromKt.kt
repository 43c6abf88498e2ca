/*
 * Exposes ListFrom's joins for ListK as top-level functions that all delegate to one shared
 * stateless ListFrom object. Raw lists can be joined into tuples, and a pair result can be joined
 * again to get triples.
 */
package arrow.aql.extensions.listk.from

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.ListFrom
import arrow.core.ForListK
import arrow.core.ListK
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.typeclasses.Applicative

@PublishedApi
internal val from_singleton: ListFrom = object : ListFrom {}

@JvmName("join")
infix fun <A, B> Kind<ForListK, A>.join(fb: Kind<ForListK, B>): ListK<Tuple2<A, B>> =
  from_singleton.run { this@join.join<A, B>(fb) as ListK<Tuple2<A, B>> }

/**
 * The distinct JVM name avoids a clash with the pair join, whose erased signature is the same.
 */
@JvmName("join1")
infix fun <A, B, C> Kind<ForListK, Tuple2<A, B>>.join(fc: Kind<ForListK, C>): ListK<Tuple3<A, B, C>> =
  from_singleton.run { this@join.join<A, B, C>(fc) as ListK<Tuple3<A, B, C>> }

/**
 * Joins two queries so each result row is a pair of both inputs.
 */
@JvmName("join")
infix fun <A, B, Z, X> Query<ForListK, A, Z>.join(query: Query<ForListK, B, X>): Query<ForListK, Tuple2<A, B>, Tuple2<Z, X>> =
  from_singleton.run {
    this@join join query
  }

@JvmName("applicative")
fun applicative(): Applicative<ForListK> = from_singleton.run { applicative() }

inline fun ListK.Companion.from(): ListFrom = from_singleton
