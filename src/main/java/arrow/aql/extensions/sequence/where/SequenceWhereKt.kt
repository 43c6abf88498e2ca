package arrow.aql.extensions.sequence.where

import arrow.aql.Query
import arrow.aql.extensions.SequenceWhere
import arrow.core.ForSequenceK
import arrow.typeclasses.FunctorFilter

@PublishedApi
internal val where_singleton: SequenceWhere = object : SequenceWhere {}

/**
 * Delegates [where] to the [SequenceWhere] instance.
 */
@JvmName("where")
fun <A, Z> Query<ForSequenceK, A, Z>.where(predicate: (A) -> Boolean): Query<ForSequenceK, A, Z> =
  Sequence.where().run {
    // The label makes the query the receiver, so the SequenceWhere member brought in by run is
    // called.
    this@where.where(predicate)
  }

/**
 * Delegates [whereSelection] to the [SequenceWhere] instance.
 */
@JvmName("whereSelection")
fun <A, Z> Query<ForSequenceK, A, Z>.whereSelection(predicate: (Z) -> Boolean): Query<ForSequenceK, A, Z> =
  Sequence.where().run {
    // The predicate receives selected Z values, whereas where and having test source A values.
    this@whereSelection.whereSelection(predicate)
  }

/**
 * Delegates [having] to the [SequenceWhere] instance.
 */
@JvmName("having")
fun <A, Z> Query<ForSequenceK, A, Z>.having(predicate: (A) -> Boolean): Query<ForSequenceK, A, Z> =
  Sequence.where().run {
    // Same predicate type as where; only the delegated member differs.
    this@having.having(predicate)
  }

/**
 * [FunctorFilter] instance of the [SequenceWhere] instance.
 */
@JvmName("functorFilter")
fun functorFilter(): FunctorFilter<ForSequenceK> =
  Sequence.where().functorFilter()
