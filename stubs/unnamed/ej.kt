// Stands in for Compose's AnimationSpec under the obfuscated name ej: the served animation core's own interface.
package unnamed

typealias ej = androidx.compose.animation.core.AnimationSpec<Any?>
