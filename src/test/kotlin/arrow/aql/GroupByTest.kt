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
import arrow.core.Id
import arrow.core.ListK
import arrow.core.NonEmptyList
import arrow.core.Some
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class GroupByTest {
  private fun Query<*, *, Map<Char, List<String>>>.groups() = (from as Id<Map<Char, List<String>>>).value.toList()

  @Test
  fun `groupBy gathers the selected values by key in order, and value merges grouped maps`() {
    val fruit = listOf("banana", "apple", "blueberry")
    val groups = listOf('B' to listOf("BANANA", "BLUEBERRY"), 'A' to listOf("APPLE"))
    val list = Query({ s: String -> s.uppercase() }, ListK(fruit))
    assertEquals(groups, list.groupBy { it.first() }.groups())
    assertEquals(groups, list.listKGroupBy { it.first() }.groups())
    val nel = Query({ s: String -> s.uppercase() }, NonEmptyList("banana", listOf("apple", "blueberry")))
    assertEquals(groups, nel.groupBy { it.first() }.groups())
    assertEquals(listOf('C' to listOf("CHERRY")), Query({ s: String -> s.uppercase() }, Some("cherry")).groupBy { it.first() }.groups())
    val right = Query({ s: String -> s.uppercase() }, Either.Right("cherry"))
    assertEquals(listOf('C' to listOf("CHERRY")), right.groupBy { it.first() }.groups())

    val maps = Query({ m: Map<Char, List<Int>> -> m }, ListK(listOf(mapOf('a' to listOf(1)), mapOf('b' to listOf(2), 'a' to listOf(3)))))
    val merged = listOf('a' to listOf(1, 3), 'b' to listOf(2))
    assertEquals(merged, maps.value().toList())
    assertEquals(merged, maps.listKValue().toList())
    assertEquals(merged, maps.nonEmptyListValue().toList())
    assertEquals(merged, maps.optionValue().toList())
    assertEquals(merged, maps.eitherValue<String, Int, Char>().toList())
  }
}
