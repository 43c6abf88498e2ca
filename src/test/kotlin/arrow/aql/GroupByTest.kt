/*
 * Checks groupBy over list, ListK, NonEmptyList, Option and Either sources, with value reading
 * back the map each builds. Turning each map into a list of pairs makes the assertions check key
 * order as well as contents.
 */
package arrow.aql

import arrow.aql.extensions.either.groupBy.groupBy
import arrow.aql.extensions.either.groupBy.value as eitherValue
import arrow.aql.extensions.list.groupBy.groupBy
import arrow.aql.extensions.list.groupBy.value
import arrow.aql.extensions.listk.groupBy.groupBy as listKGroupBy
import arrow.aql.extensions.listk.groupBy.value as listKValue
import arrow.aql.extensions.nonemptylist.groupBy.groupBy
import arrow.aql.extensions.nonemptylist.groupBy.value as nonEmptyListValue
import arrow.aql.extensions.option.groupBy.groupBy
import arrow.aql.extensions.option.groupBy.value as optionValue
import arrow.core.Either
import arrow.core.ListK
import arrow.core.NonEmptyList
import arrow.core.Some
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class GroupByTest {
  @Test
  fun `groupBy gathers the selected values by key in order, and value reads the groups`() {
    val fruit = listOf("banana", "apple", "blueberry")
    // banana and blueberry start with B and apple with A; B comes first because banana is the
    // first row, and each group keeps row order.
    val groups = listOf('B' to listOf("BANANA", "BLUEBERRY"), 'A' to listOf("APPLE"))
    val list = Query({ s: String -> s.uppercase() }, ListK(fruit))
    val nel = Query({ s: String -> s.uppercase() }, NonEmptyList("banana", listOf("apple", "blueberry")))
    val right = Query({ s: String -> s.uppercase() }, Either.Right("cherry"))
    assertEquals(groups, list.groupBy { it.first() }.value().toList())
    assertEquals(groups, list.listKGroupBy { it.first() }.listKValue().toList())
    assertEquals(groups, nel.groupBy { it.first() }.nonEmptyListValue().toList())
    // A Some is a single row, so it gives one group holding one value.
    assertEquals(listOf('C' to listOf("CHERRY")), Query({ s: String -> s.uppercase() }, Some("cherry")).groupBy { it.first() }.optionValue().toList())
    assertEquals(listOf('C' to listOf("CHERRY")), right.groupBy { it.first() }.eitherValue<String, String, Char>().toList())
  }
}
