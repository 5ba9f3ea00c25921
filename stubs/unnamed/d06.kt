// Stands in for Compose's SemanticsNode under the obfuscated name d06 (SemanticsNode is the class): k() its configuration, whose k is the property map and c(key) whether it holds key.
package unnamed

typealias d06 = SemanticsNode

fun SemanticsNode.k(): SemanticsConfig = config

val SemanticsConfig.k: SemanticsConfig get() = this

fun SemanticsConfig.c(key: Any?): Boolean = contains(key)
