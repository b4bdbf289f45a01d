/*
 * Short names for two- and one-argument function types.
 */
package callbacks

typealias BinaryFunction<A, B, R> = (A, B) -> R
typealias UnaryFunction<A, R> = (A) -> R
