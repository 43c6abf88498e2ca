/*
 * Entry points that start list queries: each wraps a plain Kotlin list in ListK so ListSelect's
 * members, defined on ListK kinds, apply, then calls them on the shared instance inside run.
 */
package arrow.aql.extensions.list.select

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.ListSelect
import arrow.core.ForListK
import arrow.core.ListK
import arrow.typeclasses.Functor

// Shared ListSelect instance used by the List object and the functions below.
@PublishedApi
internal val select_singleton: ListSelect = object : ListSelect {}

@JvmName("query")
fun <A, Z> kotlin.collections.List<A>.query(f: (Kind<ForListK, A>) -> Z): Z =
  List.select().run { ListK(this@query).query(f) }

@JvmName("select")
fun <A, Z> kotlin.collections.List<A>.select(f: (A) -> Z): Query<ForListK, A, Z> =
  List.select().run { ListK(this@select).select(f) }

@JvmName("selectAll")
fun <A> kotlin.collections.List<A>.selectAll(): Query<ForListK, A, A> =
  List.select().run { ListK(this@selectAll).selectAll() }

/**
 * The cast assumes the Kind returned by the member is a Kotlin List at runtime; any other type
 * throws ClassCastException here.
 */
@JvmName("value")
fun <A, Z> Query<ForListK, A, Z>.value(): kotlin.collections.List<Z> =
  List.select().run { this@value.value() as kotlin.collections.List<Z> }

@JvmName("functor")
fun functor(): Functor<ForListK> = List.select().functor()
