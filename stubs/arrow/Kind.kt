// Replacement for the outside library's higher-kinded type marker (it may not be fetched):
// written from this project's callers, with only what they use.
package arrow

/**
 * A value of type constructor [F] applied to [A]; each data type in arrow.core implements it with its
 * own For-tag as [F].
 */
interface Kind<out F, out A>
