/*
 * Adapts the ListFrom join operations to plain Kotlin lists and to list queries, running each call
 * inside the shared instance returned by List.from(). Plain lists are wrapped in ListK before
 * joining, and the joined result is cast back to a standard List of tuples.
 */
@file:JvmName("ListFromKt")

package arrow.aql.extensions.list.from

import arrow.aql.Query
import arrow.aql.extensions.ListFrom
import arrow.core.ForListK
import arrow.core.ListK
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.typeclasses.Applicative

@JvmName("join")
fun <A, B> kotlin.collections.List<A>.join(fb: kotlin.collections.List<B>): kotlin.collections.List<Tuple2<A, B>> =
  List.from().run {
    ListK(this@join).join<A, B>(ListK(fb)) as kotlin.collections.List<Tuple2<A, B>>
  }

@JvmName("join1")
fun <A, B, C> kotlin.collections.List<Tuple2<A, B>>.join(fc: kotlin.collections.List<C>): kotlin.collections.List<Tuple3<A, B, C>> =
  List.from().run {
    // explicit type arguments select the three-way join with its default dummy argument
    ListK(this@join).join<A, B, C>(ListK(fc)) as kotlin.collections.List<Tuple3<A, B, C>>
  }

@JvmName("join")
fun <A, B, Z, X> Query<ForListK, A, Z>.join(query: Query<ForListK, B, X>): Query<ForListK, Tuple2<A, B>, Tuple2<Z, X>> =
  List.from().run {
    this@join.join<A, B, Z, X>(query)
  }

@JvmName("applicative")
fun applicative(): Applicative<ForListK> = List.from().applicative()

@PublishedApi
internal val from_singleton: ListFrom = object : ListFrom {}
