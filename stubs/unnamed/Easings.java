// Stands in for Material motion's standard easing under the name Easings: standard is FastOutSlowInEasing (the served animation-core's).
package unnamed;

public final class Easings {
    public static final androidx.compose.animation.core.Easing standard = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();

    private Easings() {
    }
}
