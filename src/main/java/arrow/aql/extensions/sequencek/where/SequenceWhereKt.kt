/*
 * Forwards the filtering operations on sequence queries to one shared SequenceWhere object reached
 * via SequenceK.where(); each wrapper returns the same Query<ForSequenceK, A, Z> type it receives.
 */
package arrow.aql.extensions.sequencek.where

import arrow.aql.Query
import arrow.aql.extensions.SequenceWhere
import arrow.core.ForSequenceK
import arrow.core.SequenceK
import arrow.typeclasses.FunctorFilter

@PublishedApi
internal val where_singleton: SequenceWhere =
    object : SequenceWhere {}

fun <A, Z> Query<ForSequenceK, A, Z>.where(predicate: (A) -> Boolean): Query<ForSequenceK, A, Z> =
    SequenceK.where().run {
        this@where.where<A, Z>(predicate)
    }

/**
 * The predicate here is typed on Z, the selection type, while where and having take predicates
 * over the source element type A.
 */
fun <A, Z> Query<ForSequenceK, A, Z>.whereSelection(predicate: (Z) -> Boolean): Query<ForSequenceK, A, Z> =
    SequenceK.where().run {
        this@whereSelection.whereSelection<A, Z>(predicate)
    }

fun <A, Z> Query<ForSequenceK, A, Z>.having(predicate: (A) -> Boolean): Query<ForSequenceK, A, Z> =
    SequenceK.where().run {
        this@having.having<A, Z>(predicate)
    }

/**
 * Returns the FunctorFilter for sequences from the shared SequenceWhere object.
 */
fun functorFilter(): FunctorFilter<ForSequenceK> =
    SequenceK.where().functorFilter()

inline fun SequenceK.Companion.where(): SequenceWhere = where_singleton
