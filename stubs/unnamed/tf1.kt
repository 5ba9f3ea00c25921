// Stands in for Kotlin's (Float) -> Unit under the obfuscated name tf1: th2, whose method is a.
package unnamed

typealias tf1 = th2
