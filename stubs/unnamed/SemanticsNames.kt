// Stands in for Compose's semantics members under their obfuscated names (see d06.kt for SemanticsNode.k and the config's k):
// g reads one property of a configuration; a3 is the AccessibilityAction (SemanticsAction; b its action as a function).
package unnamed

typealias a3 = SemanticsAction

fun SemanticsConfig.g(key: Any?): Any? = getOrNull(key)

val SemanticsAction.b: rh2?
    get() = (action as? kotlin.jvm.functions.Function0<*>)?.let { function -> rh2 { function.invoke() } }
