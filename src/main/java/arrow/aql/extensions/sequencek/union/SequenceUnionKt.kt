/*
 * Forwards union and foldable to one shared SequenceUnion object reached via SequenceK.union();
 * union yields a list-backed query.
 */
package arrow.aql.extensions.sequencek.union

import arrow.aql.Query
import arrow.aql.extensions.SequenceUnion
import arrow.core.ForListK
import arrow.core.ForSequenceK
import arrow.core.SequenceK
import arrow.typeclasses.Foldable

@PublishedApi
internal val union_singleton: SequenceUnion =
    object : SequenceUnion {}

fun <A, B, Z> Query<ForSequenceK, A, Z>.union(query: Query<ForSequenceK, B, Z>): Query<ForListK, Z, Z> =
    SequenceK.union().run {
        // The labeled this names the receiver query explicitly inside run, where the plain this is
        // the SequenceUnion.
        this@union.union<A, B, Z>(query)
    }

fun foldable(): Foldable<ForSequenceK> =
    SequenceK.union().foldable()

inline fun SequenceK.Companion.union(): SequenceUnion = union_singleton
