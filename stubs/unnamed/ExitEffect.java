// Stands in for Compose animation's ExitTransition under the name ExitEffect: how content goes (a fade to alpha, over a spec); NONE removes it at once.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public final class ExitEffect {
    public static final ExitEffect NONE = new ExitEffect(null, 1f);

    /** The fade's spec, null for none. */
    public final AnimationSpec fadeSpec;
    /** The alpha the content fades out to. */
    public final float targetAlpha;

    public ExitEffect(AnimationSpec fadeSpec, float targetAlpha) {
        this.fadeSpec = fadeSpec;
        this.targetAlpha = targetAlpha;
    }
}
