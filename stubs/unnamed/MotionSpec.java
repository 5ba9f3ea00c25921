// Stands in for Compose animation's tween parameters under the name MotionSpec: a duration in milliseconds and an easing.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;

public final class MotionSpec {
    public final int durationMillis;
    public final Easing easing;

    public MotionSpec(int durationMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }

    public AnimationSpec tween() {
        return AnimationSpecKt.tween(durationMillis, 0, easing);
    }
}
