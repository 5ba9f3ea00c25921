package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

/**
 * The player overlay's motion (PlayerUiKt's Motion; another meaning than the assistant's Motion):
 * its easing, the fade of its controls and the slide of its top bar (by slideOffset).
 */
public final class PlayerMotion {
    public static final androidx.compose.animation.core.Easing easing = EasingKt.getFastOutSlowInEasing();
    /** How far the top bar slides in, in dp. */
    public static final float slideOffset = 24f;

    private PlayerMotion() {
    }

    public static AnimationSpec fadeSpec() {
        return AnimationSpecKt.tween(300, 0, easing);
    }

    /** The slide's spec; easing null takes the overlay's. */
    public static AnimationSpec slideSpec(androidx.compose.animation.core.Easing easing) {
        return AnimationSpecKt.tween(300, 0, easing != null ? easing : PlayerMotion.easing);
    }
}
