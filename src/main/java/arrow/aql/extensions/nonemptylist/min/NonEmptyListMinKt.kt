/*
 * Exposes NonEmptyList min queries as top-level extensions that delegate to one shared
 * NonEmptyListMin instance. min takes an Order and a key selector f and yields an Id query typed
 * Option<Y>, and value reads that Option out.
 */
package arrow.aql.extensions.nonemptylist.min

import arrow.aql.Query
import arrow.aql.extensions.NonEmptyListMin
import arrow.core.ForId
import arrow.core.ForNonEmptyList
import arrow.core.NonEmptyList
import arrow.core.Option
import arrow.typeclasses.Foldable
import arrow.typeclasses.Order

@PublishedApi
internal val min_singleton: NonEmptyListMin = object : NonEmptyListMin {}
@JvmName("min")
public inline fun <A, Y, Z> Query<ForNonEmptyList, A, Y>.min(ord: Order<Z>, noinline f: (A) -> Z): Query<ForId, Option<Y>, Option<Y>> = NonEmptyList.min().run { this@min.min(ord, f) }

@JvmName("value")
public inline fun <Y> Query<ForId, Option<Y>, Option<Y>>.value(): Option<Y> = NonEmptyList.min().run { this@value.value() }

@JvmName("foldable")
public inline fun foldable(): Foldable<ForNonEmptyList> = NonEmptyList.min().foldable()

public inline fun NonEmptyList.Companion.min(): NonEmptyListMin = min_singleton
