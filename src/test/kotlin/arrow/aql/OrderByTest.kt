/*
 * Checks orderBy in both directions over ListK, SequenceK, NonEmptyList and Either sources, and
 * orderMap over a grouped query. The grouped query is built directly on Id because orderMap's
 * receiver does not depend on the source kind, so every extension's orderMap accepts it.
 */
package arrow.aql

import arrow.aql.extensions.either.orderBy.orderBy
import arrow.aql.extensions.either.orderBy.orderMap as eitherOrderMap
import arrow.aql.extensions.either.orderBy.value as eitherValue
import arrow.aql.extensions.list.orderBy.orderBy
import arrow.aql.extensions.list.orderBy.orderMap
import arrow.aql.extensions.list.orderBy.value
import arrow.aql.extensions.listk.orderBy.orderBy as listKOrderBy
import arrow.aql.extensions.listk.orderBy.orderMap as listKOrderMap
import arrow.aql.extensions.listk.orderBy.value as listKValue
import arrow.aql.extensions.nonemptylist.orderBy.orderBy
import arrow.aql.extensions.nonemptylist.orderBy.orderMap as nonEmptyListOrderMap
import arrow.aql.extensions.nonemptylist.orderBy.value as nonEmptyListValue
import arrow.aql.extensions.sequencek.orderBy.orderBy
import arrow.aql.extensions.sequencek.orderBy.orderMap as sequenceKOrderMap
import arrow.aql.extensions.sequencek.orderBy.value as sequenceKValue
import arrow.core.Either
import arrow.core.Id
import arrow.core.ListK
import arrow.core.NonEmptyList
import arrow.core.SequenceK
import arrow.typeclasses.Order
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class OrderByTest {
  private val byInt = Order<Int> { a, b -> a.compareTo(b) }
  private val byChar = Order<Char> { a, b -> a.compareTo(b) }

  @Test
  fun `orderBy sorts the selected values and orderMap sorts groups by key`() {
    val up = listOf(10, 20, 30)
    val down = up.reversed()
    // The selected values are 30, 10 and 20, so Asc gives 10, 20, 30 and Desc gives the reverse.
    val rows = listOf(3, 1, 2)
    val list = Query({ n: Int -> n * 10 }, ListK(rows))
    assertEquals(up, list.orderBy(Ord.Asc(byInt)).value())
    assertEquals(down, list.listKOrderBy(Ord.Desc(byInt)).listKValue())
    assertEquals(down, Query({ n: Int -> n * 10 }, SequenceK(rows.asSequence())).orderBy(Ord.Desc(byInt)).sequenceKValue())
    assertEquals(down, Query({ n: Int -> n * 10 }, NonEmptyList(3, listOf(1, 2))).orderBy(Ord.Desc(byInt)).nonEmptyListValue())
    // A Right is one row, so the sorted result is just 40.
    assertEquals(listOf(40), Query({ n: Int -> n * 10 }, Either.Right(4)).orderBy(Ord.Desc(byInt)).eitherValue<String, Int>())

    // The keys start out as b, c, a; orderMap sorts the pairs and toMap keeps that insertion order
    // in the new map.
    val grouped = Query({ m: Map<Char, List<Int>> -> m }, Id(mapOf('b' to listOf(2), 'c' to listOf(3), 'a' to listOf(1))))
    val ascending = listOf('a' to listOf(1), 'b' to listOf(2), 'c' to listOf(3))
    assertEquals(ascending, grouped.orderMap(Ord.Asc(byChar)).value().toList())
    // Desc compares the keys the other way round, giving c, b, a.
    assertEquals(ascending.reversed(), grouped.listKOrderMap(Ord.Desc(byChar)).listKValue().toList())
    assertEquals(ascending, grouped.sequenceKOrderMap(Ord.Asc(byChar)).sequenceKValue().toList())
    assertEquals(ascending, grouped.nonEmptyListOrderMap(Ord.Asc(byChar)).nonEmptyListValue().toList())
    // The Either calls name the left type first, then OrderBy's own type parameters in their
    // declared order.
    assertEquals(ascending, grouped.eitherOrderMap<String, Char, Int>(Ord.Asc(byChar)).eitherValue<String, Int, Char>().toList())
  }
}
