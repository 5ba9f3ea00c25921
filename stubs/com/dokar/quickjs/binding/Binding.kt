// Stands in for the QuickJS binding's host bindings (com.dokar.quickjs.binding): what QuickJs.defineBinding puts
// into a script's global scope.
package com.dokar.quickjs.binding

/** A host value a script can reach by name. */
interface Binding

/** A host function: a script's call returns its result at once. */
interface FunctionBinding<R> : Binding {
    fun invoke(args: Array<Any?>): R
}

/** A suspending host function: a script's call returns a Promise of its result. */
interface AsyncFunctionBinding<R> : Binding {
    suspend fun invoke(args: Array<Any?>): R
}
