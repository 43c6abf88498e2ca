/*
 * Checks count over ListK, SequenceK, Option and Either sources, with value reading the single
 * total from the ListK query that count builds. The same-named value extensions are imported under
 * aliases so that each call picks its own source's overload.
 */
package arrow.aql

import arrow.aql.extensions.either.count.count
import arrow.aql.extensions.either.count.value as eitherValue
import arrow.aql.extensions.listk.count.count
import arrow.aql.extensions.listk.count.value
import arrow.aql.extensions.option.count.count
import arrow.aql.extensions.option.count.value as optionValue
import arrow.aql.extensions.sequencek.count.count
import arrow.aql.extensions.sequencek.count.value as sequenceKValue
import arrow.core.Either
import arrow.core.ListK
import arrow.core.None
import arrow.core.Option
import arrow.core.SequenceK
import arrow.core.Some
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class CountTest {
  @Test
  fun `count gives the number of rows, none for None and Left`() {
    assertEquals(3L, Query({ n: Int -> n }, ListK(listOf(1, 2, 3))).count().value())
    assertEquals(0L, Query({ n: Int -> n }, ListK(emptyList())).count().value())
    assertEquals(2L, Query({ n: Int -> n }, SequenceK(sequenceOf(1, 2))).count().sequenceKValue())
    assertEquals(1L, Query({ n: Int -> n }, Some(1)).count().optionValue())
    // The cast gives None the Option type that the Option overload needs.
    assertEquals(0L, Query({ n: Int -> n }, None as Option<Int>).count().optionValue())
    assertEquals(1L, Query({ n: Int -> n }, Either.Right(1)).count().eitherValue<String>())
    val left: Either<String, Int> = Either.Left("no row")
    // A Left holds no row, so its count is 0, just as for the empty ListK and None.
    assertEquals(0L, Query({ n: Int -> n }, left).count().eitherValue<String>())
  }
}
