/*
 * Checks that the sum clause of each data type's extensions folds f over the rows into a Long. The
 * same query runs through the list, listk, sequence, sequencek, nonemptylist, option and either
 * variants, and each total is read with the matching value accessor.
 */
package arrow.aql

import arrow.aql.extensions.either.sum.sum
import arrow.aql.extensions.either.sum.value as eitherValue
import arrow.aql.extensions.list.sum.sum
import arrow.aql.extensions.list.sum.value
import arrow.aql.extensions.listk.sum.sum as listKSum
import arrow.aql.extensions.listk.sum.value as listKValue
import arrow.aql.extensions.nonemptylist.sum.sum
import arrow.aql.extensions.nonemptylist.sum.value as nonEmptyListValue
import arrow.aql.extensions.option.sum.sum
import arrow.aql.extensions.option.sum.value as optionValue
import arrow.aql.extensions.sequence.sum.sum
import arrow.aql.extensions.sequence.sum.value as sequenceValue
import arrow.aql.extensions.sequencek.sum.sum as sequenceKSum
import arrow.aql.extensions.sequencek.sum.value as sequenceKValue
import arrow.core.Either
import arrow.core.ListK
import arrow.core.NonEmptyList
import arrow.core.None
import arrow.core.SequenceK
import arrow.core.Some
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class SumTest {
  @Test
  fun `sum adds up f of every row`() {
    // The select is the identity, so f sees 1, 2 and 3 and the total is 2 + 4 + 6 = 12; the list
    // and listk extensions both run on this one ListK source and must agree.
    val list = Query({ n: Int -> n }, ListK(listOf(1, 2, 3)))
    assertEquals(12L, list.sum { it * 2L }.value())
    assertEquals(12L, list.listKSum { it * 2L }.listKValue())
    val sequence = Query({ n: Int -> n }, SequenceK(sequenceOf(1, 2, 3)))
    assertEquals(12L, sequence.sum { it * 2L }.sequenceValue())
    assertEquals(12L, sequence.sequenceKSum { it * 2L }.sequenceKValue())
    assertEquals(12L, Query({ n: Int -> n }, NonEmptyList(1, listOf(2, 3))).sum { it * 2L }.nonEmptyListValue())
    // A Some or a Right holds one row, so 4 * 2 gives 8.
    assertEquals(8L, Query({ n: Int -> n }, Some(4)).sum { it * 2L }.optionValue())
    assertEquals(8L, Query({ n: Int -> n }, Either.Right(4)).sum { it * 2L }.eitherValue<String>())
  }

  @Test
  fun `sum of no rows is 0`() {
    // With no rows the total stays at 0, even though f returns 1 for every row.
    assertEquals(0L, Query({ n: Int -> n }, ListK(emptyList())).sum { 1L }.value())
    assertEquals(0L, Query({ n: Int -> n }, None).sum { 1L }.optionValue())
    val left: Either<String, Int> = Either.Left("no row")
    assertEquals(0L, Query({ n: Int -> n }, left).sum { 1L }.eitherValue<String>())
  }
}
