// Stands in for the animation spec type a default-argument animation call takes under the obfuscated name sc6 (spring() by default): the served AnimationSpec.
package unnamed

typealias sc6 = androidx.compose.animation.core.AnimationSpec<Any?>
