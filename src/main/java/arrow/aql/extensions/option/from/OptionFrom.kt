/*
 * Exposes Option joins as top-level functions that delegate to one shared OptionFrom instance:
 * pairing two Options into a Tuple2, extending a Tuple2 Option with a third value into a Tuple3,
 * and joining two Option queries.
 */
package arrow.aql.extensions.option.from

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.OptionFrom
import arrow.core.ForOption
import arrow.core.Option
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.typeclasses.Applicative

@PublishedApi
internal val from_singleton: OptionFrom = object : OptionFrom {}

@JvmName("join")
fun <A, B> Kind<ForOption, A>.join(fb: Kind<ForOption, B>): Option<Tuple2<A, B>> =
  Option.from().run { this@join.join<A, B>(fb) as Option<Tuple2<A, B>> }

// Distinct JVM name: erases to the same signature as the join above
@JvmName("join1")
fun <A, B, C> Kind<ForOption, Tuple2<A, B>>.join(fc: Kind<ForOption, C>): Option<Tuple3<A, B, C>> =
  Option.from().run { this@join.join<A, B, C>(fc) as Option<Tuple3<A, B, C>> }

@JvmName("join")
fun <A, B, Z, X> Query<ForOption, A, Z>.join(query: Query<ForOption, B, X>): Query<ForOption, Tuple2<A, B>, Tuple2<Z, X>> =
  Option.from().run { this@join.join<A, B, Z, X>(query) }

@JvmName("applicative")
fun applicative(): Applicative<ForOption> = Option.from().applicative()

inline fun Option.Companion.from(): OptionFrom = from_singleton
