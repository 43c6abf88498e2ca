/*
 * Checks select, selectAll and query, each read back with value, for list, ListK, sequence,
 * SequenceK, NonEmptyList, Either and Eval sources, each giving back a value of the source's own
 * type. value maps the selection over every row through the source's functor, so a Left passes
 * through unchanged, and an Eval result needs its own value() call to run.
 */
package arrow.aql

import arrow.Kind
import arrow.aql.extensions.either.select.query
import arrow.aql.extensions.either.select.select
import arrow.aql.extensions.either.select.selectAll
import arrow.aql.extensions.either.select.value
import arrow.aql.extensions.eval.select.query
import arrow.aql.extensions.eval.select.select
import arrow.aql.extensions.eval.select.selectAll
import arrow.aql.extensions.eval.select.value
import arrow.aql.extensions.list.select.query
import arrow.aql.extensions.list.select.select
import arrow.aql.extensions.list.select.selectAll
import arrow.aql.extensions.list.select.value
import arrow.aql.extensions.listk.select.query
import arrow.aql.extensions.listk.select.select
import arrow.aql.extensions.listk.select.selectAll
import arrow.aql.extensions.listk.select.value as listKValue
import arrow.aql.extensions.nonemptylist.select.query
import arrow.aql.extensions.nonemptylist.select.select
import arrow.aql.extensions.nonemptylist.select.selectAll
import arrow.aql.extensions.nonemptylist.select.value
import arrow.aql.extensions.sequence.select.query
import arrow.aql.extensions.sequence.select.select
import arrow.aql.extensions.sequence.select.selectAll
import arrow.aql.extensions.sequence.select.value
import arrow.aql.extensions.sequencek.select.query
import arrow.aql.extensions.sequencek.select.select
import arrow.aql.extensions.sequencek.select.selectAll
import arrow.aql.extensions.sequencek.select.value as sequenceKValue
import arrow.core.Either
import arrow.core.Eval
import arrow.core.ForEval
import arrow.core.ForListK
import arrow.core.ForNonEmptyList
import arrow.core.ForSequenceK
import arrow.core.ListK
import arrow.core.NonEmptyList
import arrow.core.SequenceK
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SelectTest {
  @Test
  fun `select, selectAll, value and query give each source's own type back`() {
    val list = listOf(1, 2, 3)
    // A list source gives a list back, so the mapped rows compare equal to a plain list.
    assertTrue(list.select { it * 10 }.value() == listOf(10, 20, 30))
    assertEquals(list, list.selectAll().value())
    // query passes the source to the block, and query returns whatever the block returns.
    assertEquals(listOf(2, 3, 4), list.query { it.select { n -> n + 1 }.listKValue() })

    val listK: Kind<ForListK, Int> = ListK(list)
    assertEquals(ListK(listOf("1", "2", "3")), listK.select { it.toString() }.listKValue())
    assertEquals(ListK(list), listK.selectAll().listKValue())
    // Here the block returns the size of the selected ListK, which is 3.
    assertEquals(3, listK.query { it.selectAll().listKValue().size })

    val sequence = sequenceOf(1, 2, 3)
    // toList collects the sequence result so that it can be compared with a list.
    assertEquals(listOf(2, 4, 6), sequence.select { it * 2 }.value().toList())
    assertEquals(list, sequence.selectAll().value().toList())
    // Here the block works on the source as its receiver, so select is called without it.
    assertEquals(listOf(-1, -2, -3), sequence.query { select { -it }.sequenceKValue().toList() })

    val sequenceK: Kind<ForSequenceK, Int> = SequenceK(sequence)
    assertEquals(listOf(3, 6, 9), sequenceK.select { it * 3 }.sequenceKValue().toList())
    assertEquals(list, sequenceK.selectAll().sequenceKValue().toList())
    assertEquals(listOf(0, 1, 2), sequenceK.query { it.select { n -> n - 1 }.sequenceKValue().toList() })

    val nel: Kind<ForNonEmptyList, Int> = NonEmptyList(1, listOf(2))
    // The head and the tail are both mapped: 1 and 2 become 2 and 4.
    assertEquals(NonEmptyList(2, listOf(4)), nel.select { it * 2 }.value())
    assertEquals(nel, nel.selectAll().value())
    assertEquals(NonEmptyList("1", listOf("2")), nel.query { select { it.toString() }.value() })

    val right: Either<String, Int> = Either.Right(4)
    // A Right holds one row, so adding 1 to 4 gives Right(5).
    assertEquals(Either.Right(5), right.select { it + 1 }.value())
    assertEquals(right, right.selectAll().value())
    assertEquals(Either.Right(8), right.query { it.select { n -> n * 2 }.value() })
    val left: Either<String, Int> = Either.Left("no row")
    // A Left holds no row; the selection is never applied and the same Left comes back.
    assertEquals(left, left.select { it + 1 }.value())

    val eval: Kind<ForEval, Int> = Eval { 6 }
    // The first value() maps and gives an Eval; the second runs it, giving 7.
    assertEquals(7, eval.select { it + 1 }.value().value())
    assertEquals(6, eval.selectAll().value().value())
    // The block doubles 6 and runs the Eval, giving 12.
    assertEquals(12, eval.query { it.select { n -> n * 2 }.value().value() })
  }
}
