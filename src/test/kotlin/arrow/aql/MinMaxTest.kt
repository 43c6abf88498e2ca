/*
 * Checks min and max over list, ListK, NonEmptyList, Option and Either sources, using the ages as
 * keys and the names as selections. It also checks that sources with no row give None. Max's value
 * has an unused row type that each call must name, so those calls carry type arguments that min's
 * calls do not.
 */
package arrow.aql

import arrow.aql.extensions.either.max.max
import arrow.aql.extensions.either.max.value as eitherMaxValue
import arrow.aql.extensions.either.min.min
import arrow.aql.extensions.either.min.value as eitherMinValue
import arrow.aql.extensions.list.max.max
import arrow.aql.extensions.list.max.value as listMaxValue
import arrow.aql.extensions.list.min.min
import arrow.aql.extensions.list.min.value as listMinValue
import arrow.aql.extensions.listk.max.max as listKMax
import arrow.aql.extensions.listk.max.value as listKMaxValue
import arrow.aql.extensions.listk.min.min as listKMin
import arrow.aql.extensions.listk.min.value as listKMinValue
import arrow.aql.extensions.nonemptylist.max.max
import arrow.aql.extensions.nonemptylist.max.value as nonEmptyListMaxValue
import arrow.aql.extensions.nonemptylist.min.min
import arrow.aql.extensions.nonemptylist.min.value as nonEmptyListMinValue
import arrow.aql.extensions.option.max.max
import arrow.aql.extensions.option.max.value as optionMaxValue
import arrow.aql.extensions.option.min.min
import arrow.aql.extensions.option.min.value as optionMinValue
import arrow.core.Either
import arrow.core.ListK
import arrow.core.NonEmptyList
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.typeclasses.Order
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class MinMaxTest {
  /**
   * Natural integer order, applied to the age each pair holds.
   */
  private val byInt = Order<Int> { a, b -> a.compareTo(b) }
  private val ann = "ann" to 30
  private val bob = "bob" to 25
  private val cy = "cy" to 35
  /**
   * The selection: each row is a name and age pair, and the queries return the name.
   */
  private val name = { p: Pair<String, Int> -> p.first }

  @Test
  fun `min gives the selection of the row with the least key`() {
    val list = Query(name, ListK(listOf(ann, bob, cy)))
    // The ages are 30, 25 and 35; bob's 25 is the least, so his name comes back.
    assertEquals(Some("bob"), list.min(byInt) { it.second }.listMinValue())
    assertEquals(Some("bob"), list.listKMin(byInt) { it.second }.listKMinValue())
    assertEquals(Some("bob"), Query(name, NonEmptyList(ann, listOf(bob, cy))).min(byInt) { it.second }.nonEmptyListMinValue())
    // A single Some row is both the least and the greatest, so ann wins min here and max below.
    assertEquals(Some("ann"), Query(name, Some(ann)).min(byInt) { it.second }.optionMinValue())
    assertEquals(Some("ann"), Query(name, Either.Right(ann)).min(byInt) { it.second }.eitherMinValue<String, String>())
  }

  @Test
  fun `max gives the selection of the row with the greatest key`() {
    val list = Query(name, ListK(listOf(ann, bob, cy)))
    // cy's 35 is the greatest; the type arguments give the row type and the selected type.
    assertEquals(Some("cy"), list.max(byInt) { it.second }.listMaxValue<Pair<String, Int>, String>())
    assertEquals(Some("cy"), list.listKMax(byInt) { it.second }.listKMaxValue<Pair<String, Int>, String>())
    val nel = Query(name, NonEmptyList(ann, listOf(bob, cy)))
    assertEquals(Some("cy"), nel.max(byInt) { it.second }.nonEmptyListMaxValue<Pair<String, Int>, String>())
    assertEquals(Some("ann"), Query(name, Some(ann)).max(byInt) { it.second }.optionMaxValue<Pair<String, Int>, String>())
    val right = Query(name, Either.Right(ann)).max(byInt) { it.second }
    // The Either value also names String for the left side, ahead of the row and selected types.
    assertEquals(Some("ann"), right.eitherMaxValue<String, Pair<String, Int>, String>())
  }

  @Test
  fun `min and max of no rows are None`() {
    // emptyList takes its element type from name, so the query still has pair rows.
    val empty = Query(name, ListK(emptyList()))
    assertEquals(None, empty.min(byInt) { it.second }.listMinValue())
    assertEquals(None, empty.max(byInt) { it.second }.listMaxValue<Pair<String, Int>, String>())
    // None and Left hold no row, so pick returns None without calling reduce.
    val none: Option<Pair<String, Int>> = None
    assertEquals(None, Query(name, none).min(byInt) { it.second }.optionMinValue())
    val left: Either<String, Pair<String, Int>> = Either.Left("no row")
    assertEquals(None, Query(name, left).max(byInt) { it.second }.eitherMaxValue<String, Pair<String, Int>, String>())
  }
}
