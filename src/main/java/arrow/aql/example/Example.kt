/*
 * Builds a four-person staff list and prints one query per clause, each chain starting with select
 * and ending with the value overload that fits that clause's result type.
 */
package arrow.aql.example

import arrow.aql.Ord
import arrow.aql.extensions.list.groupBy.groupBy
import arrow.aql.extensions.list.max.max
import arrow.aql.extensions.list.max.value
import arrow.aql.extensions.list.orderBy.orderBy
import arrow.aql.extensions.list.orderBy.orderMap
import arrow.aql.extensions.list.orderBy.value
import arrow.aql.extensions.list.select.select
import arrow.aql.extensions.list.select.value
import arrow.aql.extensions.list.sum.sum
import arrow.aql.extensions.list.sum.value
import arrow.aql.extensions.list.where.where
import arrow.typeclasses.Order

data class Employee(val name: String, val team: String, val salary: Long)

/** Runs a few queries over a plain list and prints their results. */
fun main() {
  val staff = listOf(
    Employee("Ada", "core", 120),
    Employee("Bo", "web", 80),
    Employee("Cy", "core", 95),
    Employee("Di", "data", 110)
  )
  val byText = Order<String> { a, b -> a.compareTo(b) }
  val bySalary = Order<Long> { a, b -> a.compareTo(b) }

  /**
   * Ada (120) and Di (110) pass the filter, so this prints their names in list order.
   */
  println("SELECT name WHERE salary > 100: " + staff.select { it.name }.where { it.salary > 100 }.value())
  println("SELECT name ORDER BY name DESC: " + staff.select { it.name }.orderBy(Ord.Desc(byText)).value())
  /**
   * groupBy keys the teams in first-seen order (core, web, data), and orderMap Asc then sorts them
   * to core, data, web.
   */
  val teams = staff.select { it }.groupBy { it.team }.orderMap(Ord.Asc(byText)).value()
  println("SELECT name GROUP BY team: " + teams.mapValues { (_, people) -> people.map { it.name } })
  /**
   * The salaries add up to 120 + 80 + 95 + 110 = 405.
   */
  println("SELECT SUM(salary): " + staff.select { it }.sum { it.salary }.value())
  /**
   * Ada's 120 is the top salary, giving Some(Ada); the type arguments name max's unused row type.
   */
  println("SELECT name WITH MAX(salary): " + staff.select { it.name }.max(bySalary) { it.salary }.value<Employee, String>())
}
