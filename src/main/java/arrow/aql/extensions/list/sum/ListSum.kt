package arrow.aql.extensions.list.sum

import arrow.aql.Query
import arrow.aql.extensions.ListSum
import arrow.core.ForId
import arrow.core.ForListK
import arrow.typeclasses.Foldable

@PublishedApi
internal val sum_singleton: ListSum = object : ListSum {}

/**
 * Transform a [Query] into the sum of the [Long] values selected by [f]
 */
@JvmName("sum")
fun <A, Z> Query<ForListK, A, Z>.sum(f: (A) -> Long): Query<ForId, Long, Long> =
    List.sum().run {
      this@sum.sum(f)
    }

@JvmName("value")
fun Query<ForId, Long, Long>.value(): Long =
    List.sum().run {
      // Inside run, this resolves to the ListSum member rather than to this function, so it does
      // not recurse.
      this@value.value()
    }

/**
 * Builds instance of [Foldable] for ListK
 */
@JvmName("foldable")
fun foldable(): Foldable<ForListK> =
    List.sum().foldable()
