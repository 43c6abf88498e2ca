/*
 * Exposes NonEmptyList max queries as top-level extensions that delegate to one shared
 * NonEmptyListMax instance. max takes an Order and a key selector f and yields an Id query typed
 * Option<Y>, and value then extracts that Option.
 */
package arrow.aql.extensions.nonemptylist.max

import arrow.aql.Query
import arrow.aql.extensions.NonEmptyListMax
import arrow.core.ForId
import arrow.core.ForNonEmptyList
import arrow.core.NonEmptyList
import arrow.core.Option
import arrow.typeclasses.Foldable
import arrow.typeclasses.Order

@PublishedApi
internal val max_singleton: NonEmptyListMax = object : NonEmptyListMax {}
@JvmName("max")
public inline fun <A, Y, Z> Query<ForNonEmptyList, A, Y>.max(ord: Order<Z>, noinline f: (A) -> Z): Query<ForId, Option<Y>, Option<Y>> = NonEmptyList.max().run { this@max.max(ord, f) }

/**
 * A does not appear in the receiver type, so it is passed explicitly to the delegated value call
 * and callers must supply it.
 */
@JvmName("value")
public inline fun <A, Y> Query<ForId, Option<Y>, Option<Y>>.value(): Option<Y> = NonEmptyList.max().run { this@value.value<A, Y>() }

@JvmName("foldable")
public inline fun foldable(): Foldable<ForNonEmptyList> = NonEmptyList.max().foldable()

public inline fun NonEmptyList.Companion.max(): NonEmptyListMax = max_singleton
