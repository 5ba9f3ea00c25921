// Stands in for Compose's Easing under the name EasingCurve: the served androidx.compose.animation.core.Easing.
package unnamed;

public interface EasingCurve extends androidx.compose.animation.core.Easing {
}
