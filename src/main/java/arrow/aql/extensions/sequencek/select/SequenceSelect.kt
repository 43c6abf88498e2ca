/*
 * Exposes the SequenceSelect operations as top-level extension functions on SequenceK kinds, each
 * delegating through run to one shared SequenceSelect object. The select or selectAll functions
 * build a Query, and value reads its result back.
 */
package arrow.aql.extensions.sequencek.select

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.SequenceSelect
import arrow.core.ForSequenceK
import arrow.core.SequenceK
import arrow.typeclasses.Functor

@PublishedApi
internal val select_singleton: SequenceSelect = object : SequenceSelect {}

@JvmName("query")
fun <A, Z> Kind<ForSequenceK, A>.query(f: (Kind<ForSequenceK, A>) -> Z): Z = SequenceK.select().run { this@query.query(f) }

@JvmName("select")
fun <A, Z> Kind<ForSequenceK, A>.select(f: (A) -> Z): Query<ForSequenceK, A, Z> = SequenceK.select().run { this@select.select(f) }

@JvmName("selectAll")
fun<A> Kind<ForSequenceK, A>.selectAll(): Query<ForSequenceK, A, A> = SequenceK.select().run { this@selectAll.selectAll() }

/**
 * The result is cast to SequenceK so that callers get the concrete type rather than a Kind.
 */
@JvmName("value")
fun <A, Z> Query<ForSequenceK, A, Z>.value(): SequenceK<Z> = SequenceK.select().run { this@value.value() as SequenceK<Z> }

@JvmName("functor")
fun functor(): Functor<ForSequenceK> = SequenceK.select().functor()

inline fun SequenceK.Companion.select(): SequenceSelect = select_singleton
