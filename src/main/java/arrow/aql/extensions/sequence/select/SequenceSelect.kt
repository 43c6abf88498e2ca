/*
 * Lets plain Kotlin sequences use the SequenceSelect query operations by wrapping them in
 * SequenceK and delegating to the shared instance from Sequence.select(). Queries built here are
 * read back with value().
 */
package arrow.aql.extensions.sequence.select

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.SequenceSelect
import arrow.core.ForSequenceK
import arrow.core.SequenceK
import arrow.typeclasses.Functor

@PublishedApi
internal val select_singleton: SequenceSelect = object : SequenceSelect {}

/**
 * query, select and selectAll each wrap the receiver in SequenceK before calling the
 * SequenceSelect member of the same name.
 */
@JvmName("query")
fun <A, Z> kotlin.sequences.Sequence<A>.query(f: Kind<ForSequenceK, A>.() -> Z): Z =
  Sequence.select().run { SequenceK(this@query).query(f) }

@JvmName("select")
fun <A, Z> kotlin.sequences.Sequence<A>.select(f: (A) -> Z): Query<ForSequenceK, A, Z> =
  Sequence.select().run { SequenceK(this@select).select(f) }

@JvmName("selectAll")
fun <A> kotlin.sequences.Sequence<A>.selectAll(): Query<ForSequenceK, A, A> =
  Sequence.select().run { SequenceK(this@selectAll).selectAll() }

@JvmName("value")
fun <A, Z> Query<ForSequenceK, A, Z>.value(): kotlin.sequences.Sequence<Z> =
  Sequence.select().run { this@value.value() as kotlin.sequences.Sequence<Z> }

@JvmName("functor")
fun functor(): Functor<ForSequenceK> =
  Sequence.select().functor()
