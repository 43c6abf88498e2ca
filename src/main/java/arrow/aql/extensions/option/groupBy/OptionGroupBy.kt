/*
 * Exposes the shared OptionGroupBy instance's operations as top-level functions. Each one runs its
 * call inside that instance, so the instance's member extensions apply to the given query.
 */
package arrow.aql.extensions.option.groupBy

import arrow.aql.Query
import arrow.aql.extensions.OptionGroupBy
import arrow.core.ForId
import arrow.core.ForOption
import arrow.core.Option
import arrow.typeclasses.Foldable

// Cached instance returned by Option.groupBy()
@PublishedApi
internal val groupBy_singleton: OptionGroupBy = object : OptionGroupBy {}

@JvmName("groupBy")
fun <A, Z, X> Query<ForOption, A, Z>.groupBy(group: (Z) -> X): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> = Option.groupBy().run {
  // The labeled receiver is the outer query, because inside run a bare this means the
  // OptionGroupBy instance.
  this@groupBy.groupBy<A, Z, X>(group)
}

@JvmName("value")
fun <Z, X> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> = Option.groupBy().run {
  this@value.value<Z, X>()
}

@JvmName("foldable")
fun foldable(): Foldable<ForOption> = Option.groupBy().foldable()

inline fun Option.Companion.groupBy(): OptionGroupBy = groupBy_singleton
