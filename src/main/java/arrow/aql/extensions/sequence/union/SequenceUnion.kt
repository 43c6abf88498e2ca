/*
 * Joins two sequence-backed queries into one list-backed query through the shared SequenceUnion
 * instance.
 */
package arrow.aql.extensions.sequence.union

import arrow.aql.Query
import arrow.aql.extensions.SequenceUnion
import arrow.core.ForListK
import arrow.core.ForSequenceK
import arrow.typeclasses.Foldable

@PublishedApi
internal val union_singleton: SequenceUnion = object : SequenceUnion {}

/**
 * Source element types A and B may differ; only the result type Z must match.
 */
@JvmName("union")
fun <A, B, Z> Query<ForSequenceK, A, Z>.union(query: Query<ForSequenceK, B, Z>): Query<ForListK, Z, Z> =
  Sequence.union().run { this@union.union(query) }

@JvmName("foldable")
fun foldable(): Foldable<ForSequenceK> =
  Sequence.union().foldable()
