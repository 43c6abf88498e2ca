/*
 * Exposes the NonEmptyListSelect operations as top-level functions, each delegating to one shared
 * instance returned by NonEmptyList.select(). select or selectAll builds a query, and value()
 * turns it back into a NonEmptyList.
 */
package arrow.aql.extensions.nonemptylist.select

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.NonEmptyListSelect
import arrow.core.ForNonEmptyList
import arrow.core.NonEmptyList
import arrow.typeclasses.Functor

/**
 * One stateless instance is reused by every call, and PublishedApi lets the inline select() expose
 * it.
 */
@PublishedApi
internal val select_singleton: NonEmptyListSelect = object : NonEmptyListSelect {}

/**
 * The result type Z is whatever f returns, because f is passed through unchanged.
 */
@JvmName("query")
fun <A, Z> Kind<ForNonEmptyList, A>.query(f: Kind<ForNonEmptyList, A>.() -> Z): Z =
  NonEmptyList.select().run { this@query.query(f) }

@JvmName("select")
fun <A, Z> Kind<ForNonEmptyList, A>.select(f: (A) -> Z): Query<ForNonEmptyList, A, Z> =
  NonEmptyList.select().run { this@select.select(f) }

@JvmName("selectAll")
fun <A> Kind<ForNonEmptyList, A>.selectAll(): Query<ForNonEmptyList, A, A> =
  NonEmptyList.select().run { this@selectAll.selectAll() }

@JvmName("value")
fun <A, Z> Query<ForNonEmptyList, A, Z>.value(): NonEmptyList<Z> =
  NonEmptyList.select().run { this@value.value() as NonEmptyList<Z> }

@JvmName("functor")
fun functor(): Functor<ForNonEmptyList> =
  NonEmptyList.select().functor()

@Suppress("NOTHING_TO_INLINE")
inline fun NonEmptyList.Companion.select(): NonEmptyListSelect =
  select_singleton
