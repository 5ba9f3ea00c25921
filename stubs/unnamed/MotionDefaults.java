// Stands in for Compose animation's defaults under the name MotionDefaults: standard is tween()'s (300 ms, FastOutSlowIn), fadeSpec the tween fadeIn and fadeOut use by default.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.EasingKt;

public final class MotionDefaults {
    public static final MotionSpec standard = new MotionSpec(300, EasingKt.getFastOutSlowInEasing());

    private MotionDefaults() {
    }

    public static AnimationSpec fadeSpec() {
        return standard.tween();
    }
}
