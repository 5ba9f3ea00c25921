// Stands in for Compose animation's defaults under the name AnimationDefaults: FastOutSlowInEasing and tween() with its
// default duration (300 ms), from the served animation-core.
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public final class AnimationDefaults {
    /** FastOutSlowInEasing, the easing a tween takes when given none. */
    public static final EasingCurve easing = EasingKt.getFastOutSlowInEasing()::transform;

    private AnimationDefaults() {
    }

    /** tween(easing = easing): 300 ms, no delay; a null easing is FastOutSlowInEasing. */
    public static TweenSpec spec(androidx.compose.animation.core.Easing easing) {
        return AnimationSpecKt.tween(300, 0, easing != null ? easing : AnimationDefaults.easing);
    }

    /** animation-core's CoroutineContext.durationScale: the context's MotionDurationScale factor, 1 without one. */
    public static float durationScale(kotlin.coroutines.CoroutineContext context) {
        androidx.compose.ui.MotionDurationScale scale = (androidx.compose.ui.MotionDurationScale) context.get(androidx.compose.ui.MotionDurationScale.Key);
        float factor = scale == null ? 1.0F : scale.getScaleFactor();
        if (!(factor >= 0.0F)) {
            throw new IllegalStateException("negative scale factor");
        }
        return factor;
    }
}
