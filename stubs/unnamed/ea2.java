// Stands in for Compose's FiniteAnimationSpec under the name ea2: the served animation core's own interface, so its animations run any of the app's finite specs.
package unnamed;

public interface ea2 extends androidx.compose.animation.core.FiniteAnimationSpec {
}
