/*
 * Exposes NonEmptyList groupBy queries as top-level extension functions, each delegating to one
 * shared NonEmptyListGroupBy instance returned by NonEmptyList.groupBy(). groupBy moves a query
 * into the Id form, typed as a map from each key X to a list of Z, and value reads that map out.
 */
package arrow.aql.extensions.nonemptylist.groupBy

import arrow.aql.Query
import arrow.aql.extensions.NonEmptyListGroupBy
import arrow.core.ForId
import arrow.core.ForNonEmptyList
import arrow.core.NonEmptyList
import arrow.typeclasses.Foldable

@PublishedApi
internal val groupBy_singleton: NonEmptyListGroupBy = object : NonEmptyListGroupBy {}
@JvmName("groupBy")
public inline fun <A, Z, X> Query<ForNonEmptyList, A, Z>.groupBy(noinline group: (Z) -> X): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> = NonEmptyList.groupBy().run { this@groupBy.groupBy(group) }

@JvmName("value")
public inline fun <Z, X> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> = NonEmptyList.groupBy().run { this@value.value() }

@JvmName("foldable")
public inline fun foldable(): Foldable<ForNonEmptyList> = NonEmptyList.groupBy().foldable()

public inline fun NonEmptyList.Companion.groupBy(): NonEmptyListGroupBy = groupBy_singleton
