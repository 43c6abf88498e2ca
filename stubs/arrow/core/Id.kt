// Replacement for the outside library's Id (it may not be fetched): written from this project's callers.
package arrow.core

import arrow.Kind

class ForId private constructor()

/** A single value: the kind of a query that a clause has reduced to one result. */
data class Id<out A>(val value: A) : Kind<ForId, A>

fun <A> Kind<ForId, A>.fix(): Id<A> = this as Id<A>
