package arrow.aql

import arrow.Kind
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.typeclasses.Applicative

/**
 * FROM a, b: joins sources of kind [F] as the [applicative] product does.
 */
interface From<F> {
  fun applicative(): Applicative<F>

  infix fun <A, B> Kind<F, A>.join(fb: Kind<F, B>): Kind<F, Tuple2<A, B>> =
    applicative().run { this@join.product(fb) }

  /** Joins a third source to a joined pair; [dummy] only tells this apart from the two-way join. */
  fun <A, B, C> Kind<F, Tuple2<A, B>>.join(fc: Kind<F, C>, dummy: Unit = Unit): Kind<F, Tuple3<A, B, C>> =
    applicative().run { this@join.product(fc).map { (ab, c) -> Tuple3(ab.a, ab.b, c) } }

  /** Joins the sources of both queries and pairs their selections. */
  infix fun <A, B, Z, X> Query<F, A, Z>.join(query: Query<F, B, X>): Query<F, Tuple2<A, B>, Tuple2<Z, X>> =
    Query({ (a, b) -> Tuple2(select(a), query.select(b)) }, from join query.from)
}
