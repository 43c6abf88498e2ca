// Replacement for the outside library's tuples (it may not be fetched): written from this project's callers.
package arrow.core

data class Tuple2<out A, out B>(val a: A, val b: B)

data class Tuple3<out A, out B, out C>(val a: A, val b: B, val c: C)
