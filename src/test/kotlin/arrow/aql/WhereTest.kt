/*
 * Checks where, whereSelection and having for list, sequence, sequencek and option queries. where
 * and having test the value read from the source, whereSelection tests the value the select made
 * from it, and value() gives the selected results of the rows kept.
 */
package arrow.aql

import arrow.aql.extensions.list.select.select
import arrow.aql.extensions.list.select.value
import arrow.aql.extensions.list.where.having
import arrow.aql.extensions.list.where.where
import arrow.aql.extensions.list.where.whereSelection
import arrow.aql.extensions.option.where.having
import arrow.aql.extensions.option.where.where
import arrow.aql.extensions.option.where.whereSelection
import arrow.aql.extensions.sequence.select.select
import arrow.aql.extensions.sequence.select.value
import arrow.aql.extensions.sequence.where.having
import arrow.aql.extensions.sequence.where.where
import arrow.aql.extensions.sequence.where.whereSelection
import arrow.aql.extensions.sequencek.where.having as sequenceKHaving
import arrow.aql.extensions.sequencek.where.where as sequenceKWhere
import arrow.aql.extensions.sequencek.where.whereSelection as sequenceKWhereSelection
import arrow.core.None
import arrow.core.Some
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class WhereTest {
  @Test
  fun `where and having test the source value, whereSelection the selected one`() {
    // Source [1, 2, 3, 4] selects [10, 20, 30, 40]; where keeps sources 3 and 4, whereSelection
    // keeps selections under 30, and having keeps the even sources 2 and 4.
    val list = listOf(1, 2, 3, 4).select { it * 10 }
    assertEquals(listOf(30, 40), list.where { it > 2 }.value())
    assertEquals(listOf(10, 20), list.whereSelection { it < 30 }.value())
    assertEquals(listOf(20, 40), (list having { it % 2 == 0 }).value())

    // Each sequence result is turned into a list so it can be compared with the expected list.
    val sequence = sequenceOf(1, 2, 3, 4).select { it * 10 }
    assertEquals(listOf(30, 40), sequence.where { it > 2 }.value().toList())
    assertEquals(listOf(10, 20), sequence.whereSelection { it < 30 }.value().toList())
    assertEquals(listOf(20, 40), sequence.having { it % 2 == 0 }.value().toList())
    assertEquals(listOf(30, 40), sequence.sequenceKWhere { it > 2 }.value().toList())
    assertEquals(listOf(10, 20), sequence.sequenceKWhereSelection { it < 30 }.value().toList())
    assertEquals(listOf(20, 40), sequence.sequenceKHaving { it % 2 == 0 }.value().toList())

    val option = Query({ n: Int -> n * 10 }, Some(3))
    assertEquals(Some(3), option.where { it > 2 }.from)
    // Source 3 passes where, but its selection 30 fails whereSelection and 3 is odd for having, so
    // both of those give None.
    assertEquals(None, option.whereSelection { it < 30 }.from)
    assertEquals(None, option.having { it % 2 == 0 }.from)
  }
}
