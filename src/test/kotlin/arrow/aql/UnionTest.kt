/*
 * Checks union across the list, listk, sequence, sequencek, nonemptylist, option, either and try
 * variants. The result's from holds the selected values of the first query, then those of the
 * second, leaving out any value already seen; a source that holds no value adds nothing.
 */
package arrow.aql

import arrow.aql.extensions.either.union.union
import arrow.aql.extensions.list.union.union
import arrow.aql.extensions.listk.union.union as listKUnion
import arrow.aql.extensions.nonemptylist.union.union
import arrow.aql.extensions.option.union.union
import arrow.aql.extensions.sequence.union.union
import arrow.aql.extensions.sequencek.union.union as sequenceKUnion
import arrow.aql.extensions.try_.union.union
import arrow.core.Either
import arrow.core.ListK
import arrow.core.NonEmptyList
import arrow.core.None
import arrow.core.SequenceK
import arrow.core.Some
import arrow.core.Try
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class UnionTest {
  @Test
  fun `union gives the selected values of both queries, each once`() {
    val evens = Query({ n: Int -> n * 2 }, ListK(listOf(1, 2)))
    // The two queries read sources of different element types, but both select Int values, which
    // union combines.
    val odds = Query({ s: String -> s.length }, ListK(listOf("a", "bb", "ccc")))
    // [1, 2] doubles to [2, 4] and the lengths are [1, 2, 3]; the second 2 is dropped, giving [2,
    // 4, 1, 3].
    assertEquals(listOf(2, 4, 1, 3), evens.union(odds).from)
    assertEquals(listOf(2, 4, 1, 3), evens.listKUnion(odds).from)
    val sequence = Query({ n: Int -> n * 2 }, SequenceK(sequenceOf(1, 2)))
    val other = Query({ s: String -> s.length }, SequenceK(sequenceOf("a", "bb", "ccc")))
    assertEquals(listOf(2, 4, 1, 3), sequence.union(other).from)
    assertEquals(listOf(2, 4, 1, 3), sequence.sequenceKUnion(other).from)
    val nel = Query({ n: Int -> n * 2 }, NonEmptyList(1, listOf(2)))
    // Doubling [1, 2] gives [2, 4], and the lengths of "ccc" and "bb" are 3 and 2, so only 3 is
    // added.
    assertEquals(listOf(2, 4, 3), nel.union(Query({ s: String -> s.length }, NonEmptyList("ccc", listOf("bb")))).from)
    assertEquals(listOf(2, 1), Query({ n: Int -> n * 2 }, Some(1)).union(Query({ s: String -> s.length }, Some("a"))).from)
    val right = Query({ n: Int -> n * 2 }, Either.Right(1))
    assertEquals(listOf(2, 1), right.union(Query({ s: String -> s.length }, Either.Right("a"))).from)
    val success = Query({ n: Int -> n * 2 }, Try.Success(1))
    assertEquals(listOf(2, 1), success.union(Query({ s: String -> s.length }, Try.Success("a"))).from)
  }

  @Test
  fun `union skips Failure, None and Left rows`() {
    val failure = Query({ n: Int -> n }, Try.Failure(IllegalStateException()))
    // The Failure contributes no value, so only the Success's 1 remains.
    assertEquals(listOf(1), failure.union(Query({ n: Int -> n }, Try.Success(1))).from)
    assertEquals(listOf(2), Query({ n: Int -> n }, None).union(Query({ n: Int -> n }, Some(2))).from)
    val left: Either<String, Int> = Either.Left("no row")
    assertEquals(listOf(3), Query({ n: Int -> n }, left).union(Query({ n: Int -> n }, Either.Right(3))).from)
  }
}
