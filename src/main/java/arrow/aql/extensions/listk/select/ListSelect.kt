/*
 * Exposes the ListSelect operations as top-level extensions on ListK-kinded values and queries.
 * Each one gets the shared select_singleton through ListK.select() and calls the member of the
 * same name inside its run scope.
 */
package arrow.aql.extensions.listk.select

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.ListSelect
import arrow.core.ForListK
import arrow.core.ListK
import arrow.typeclasses.Functor

@PublishedApi internal val select_singleton: ListSelect = object : ListSelect {}

inline fun <A, Z> Kind<ForListK, A>.query(noinline f: (Kind<ForListK, A>) -> Z): Z =
  ListK.select().run { this@query.query(f) }

inline fun <A, Z> Kind<ForListK, A>.select(noinline f: (A) -> Z): Query<ForListK, A, Z> =
  ListK.select().run { this@select.select(f) }

inline fun <A> Kind<ForListK, A>.selectAll(): Query<ForListK, A, A> =
  ListK.select().run { this@selectAll.selectAll() }

inline fun <A, Z> Query<ForListK, A, out Z>.value(): ListK<Z> =
  ListK.select().run { this@value.value() as ListK<Z> }

fun functor(): Functor<ForListK> = ListK.select().functor()

inline fun ListK.Companion.select(): ListSelect = select_singleton
