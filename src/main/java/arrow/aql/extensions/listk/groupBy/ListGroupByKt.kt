/*
 * Exposes ListGroupBy for ListK as top-level functions that delegate to one shared stateless
 * ListGroupBy object.
 */
package arrow.aql.extensions.listk.groupBy

import arrow.aql.Query
import arrow.aql.extensions.ListGroupBy
import arrow.core.ForId
import arrow.core.ForListK
import arrow.core.ListK
import arrow.typeclasses.Foldable

@PublishedApi
internal val groupBy_singleton: ListGroupBy = object : ListGroupBy {}

/**
 * Grouping moves the query from ListK to Id, since the result is a single map from each group(Z)
 * key to its list of items.
 */
@JvmName("groupBy")
fun <A, Z, X> Query<ForListK, A, Z>.groupBy(group: (Z) -> X): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> =
  groupBy_singleton.run { this@groupBy.groupBy(group) }

/**
 * Reads the grouped map out of the Id query.
 */
@JvmName("value")
fun <Z, X> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> =
  groupBy_singleton.run { this@value.value() }

@JvmName("foldable")
fun foldable(): Foldable<ForListK> = groupBy_singleton.run { foldable() }

inline fun ListK.Companion.groupBy(): ListGroupBy = groupBy_singleton
