// Stands in for Compose animation's EnterExitTransitionKt under the name Transitions: enterWith is fadeIn(spec, initialAlpha), exitWith fadeOut(spec, targetAlpha); mask bit 2 leaves the alpha at its default, 0.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public final class Transitions {
    private Transitions() {
    }

    public static EnterEffect enterWith(AnimationSpec spec, int mask) {
        return enterWith(spec, 0f, mask);
    }

    public static EnterEffect enterWith(AnimationSpec spec, float initialAlpha, int mask) {
        return new EnterEffect(spec, (mask & 2) != 0 ? 0f : initialAlpha);
    }

    public static ExitEffect exitWith(AnimationSpec spec, int mask) {
        return exitWith(spec, 0f, mask);
    }

    public static ExitEffect exitWith(AnimationSpec spec, float targetAlpha, int mask) {
        return new ExitEffect(spec, (mask & 2) != 0 ? 0f : targetAlpha);
    }
}
