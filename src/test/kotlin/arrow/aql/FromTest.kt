/*
 * Checks join for list, ListK, SequenceK, Option, Either and Eval sources in three forms: two
 * sources into Tuple2, a joined pair plus a third source into Tuple3, and two queries whose
 * selections are paired. Query joins are read back by mapping select over the fixed source. The
 * second test checks that Option and Either joins yield the first absent side.
 */
package arrow.aql

import arrow.Kind
import arrow.aql.extensions.either.from.join
import arrow.aql.extensions.eval.from.join
import arrow.aql.extensions.list.from.join as listJoin
import arrow.aql.extensions.listk.from.join
import arrow.aql.extensions.option.from.join
import arrow.aql.extensions.sequencek.from.join
import arrow.core.Either
import arrow.core.Eval
import arrow.core.ForEval
import arrow.core.ForListK
import arrow.core.ForOption
import arrow.core.ForSequenceK
import arrow.core.ListK
import arrow.core.None
import arrow.core.Option
import arrow.core.SequenceK
import arrow.core.Some
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.core.fix
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class FromTest {
  @Test
  fun `join pairs every row of both sources, and three-way and query joins build on it`() {
    // The expected order pairs each left row with every right row before moving on to the next
    // left row.
    val pairs = listOf(Tuple2(1, "a"), Tuple2(1, "b"), Tuple2(2, "a"), Tuple2(2, "b"))
    val triples = pairs.map { Tuple3(it.a, it.b, true) }
    assertEquals(pairs, listOf(1, 2).listJoin(listOf("a", "b")))
    // A source of Tuple2 picks the three-way join, so each pair gains true as its third part.
    assertEquals(triples, pairs.listJoin(listOf(true)))
    // The sources join to (1, a) and (2, a); the selections, times 10 and doubling, give (10, aa)
    // and (20, aa).
    val listJoin = Query({ n: Int -> n * 10 }, ListK(listOf(1, 2))).listJoin(Query({ s: String -> s + s }, ListK(listOf("a"))))
    assertEquals(listOf(Tuple2(10, "aa"), Tuple2(20, "aa")), listJoin.from.fix().list.map(listJoin.select))

    val listK: Kind<ForListK, Int> = ListK(listOf(1, 2))
    assertEquals(pairs, listK join ListK(listOf("a", "b")))
    assertEquals(triples, ListK(pairs) join ListK(listOf(true)))
    // Negating 1 and 2 and pairing each with the unchanged a gives (-1, a) and (-2, a).
    val listKJoin = Query({ n: Int -> -n }, listK) join Query({ s: String -> s }, ListK(listOf("a")))
    assertEquals(listOf(Tuple2(-1, "a"), Tuple2(-2, "a")), listKJoin.from.fix().list.map(listKJoin.select))

    val sequenceK: Kind<ForSequenceK, Int> = SequenceK(sequenceOf(1, 2))
    assertEquals(pairs, sequenceK.join(SequenceK(sequenceOf("a", "b"))).toList())
    assertEquals(triples, SequenceK(pairs.asSequence()).join(SequenceK(sequenceOf(true))).toList())
    // The right selection is the length of ab, so each pair ends in 2.
    val sequenceKJoin = Query({ n: Int -> n }, sequenceK).join(Query({ s: String -> s.length }, SequenceK(sequenceOf("ab"))))
    assertEquals(listOf(Tuple2(1, 2), Tuple2(2, 2)), sequenceKJoin.from.fix().map(sequenceKJoin.select).toList())

    val some: Kind<ForOption, Int> = Some(1)
    assertEquals(Some(Tuple2(1, "a")), some.join(Some("a")))
    assertEquals(Some(Tuple3(1, "a", true)), Some(Tuple2(1, "a")).join(Some(true)))
    val optionJoin = Query({ n: Int -> n + 1 }, some).join(Query({ s: String -> s }, Some("a")))
    // The one Some row joins to (1, a), and the selections turn it into (2, a).
    assertEquals(Tuple2(2, "a"), optionJoin.select((optionJoin.from.fix() as Some).value))

    val right: Either<String, Int> = Either.Right(1)
    assertEquals(Either.Right(Tuple2(1, 1)), right.join(right))
    assertEquals(Either.Right(Tuple3(1, 1, "c")), right.join(right).join(Either.Right("c")))
    val eitherJoin = Query({ n: Int -> n }, right).join(Query({ n: Int -> n * 3 }, Either.Right(2)))
    // Rights 1 and 2 join to (1, 2), and the selections give (1, 6).
    assertEquals(Tuple2(1, 6), eitherJoin.select((eitherJoin.from.fix() as Either.Right).value))

    val eval: Kind<ForEval, Int> = Eval { 1 }
    // Join returns an Eval, so value() runs it to get the pair.
    assertEquals(Tuple2(1, "a"), eval.join(Eval { "a" }).value())
    assertEquals(Tuple3(1, "a", true), eval.join(Eval { "a" }).join(Eval { true }).value())
    val evalJoin = Query({ n: Int -> n }, eval).join(Query({ s: String -> s }, Eval { "e" }))
    assertEquals(Tuple2(1, "e"), evalJoin.select(evalJoin.from.fix().value()))
  }

  @Test
  fun `a join with an absent source is absent, and the first Left wins`() {
    val some: Kind<ForOption, Int> = Some(1)
    val none: Kind<ForOption, Int> = None
    // An Option join is None when either side is None, whichever side it is.
    assertEquals(None, some.join(none))
    assertEquals(None, none.join(some))
    val right: Either<String, Int> = Either.Right(1)
    val left: Either<String, Int> = Either.Left("first")
    assertEquals(left, right.join(left))
    // With two Lefts the result keeps the first, first, not second.
    assertEquals(left, left.join(Either.Left("second")))
  }
}
