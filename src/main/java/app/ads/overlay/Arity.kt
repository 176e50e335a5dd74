/*
 * Gives a function descriptor an arity equal to its declared parameter count.
 */
package app.ads.overlay

fun FunctionDescriptor.getArity(): Int = parameters.size
