/*
 * Exposes ListMax for list queries as top-level functions that delegate to the shared List.max()
 * instance. max orders the values that f derives from each A using ord and yields an Id query of
 * Option<Y>, which value returns.
 */
@file:JvmName("ListMaxKt")

package arrow.aql.extensions.list.max

import arrow.aql.Query
import arrow.aql.extensions.ListMax
import arrow.core.ForId
import arrow.core.ForListK
import arrow.core.Option
import arrow.typeclasses.Foldable
import arrow.typeclasses.Order

@JvmName("max")
fun <A, Y, Z> Query<ForListK, A, Y>.max(ord: Order<Z>, f: (A) -> Z): Query<ForId, Option<Y>, Option<Y>> =
  List.max().run {
    this@max.max<A, Y, Z>(ord, f)
  }

@JvmName("value")
fun <A, Y> Query<ForId, Option<Y>, Option<Y>>.value(): Option<Y> =
  List.max().run {
    this@value.value<A, Y>()
  }

@JvmName("foldable")
fun foldable(): Foldable<ForListK> = List.max().foldable()

@PublishedApi
internal val max_singleton: ListMax = object : ListMax {}
