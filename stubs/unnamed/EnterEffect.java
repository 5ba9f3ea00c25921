// Stands in for Compose animation's EnterTransition under the name EnterEffect: how content appears (a fade from alpha, over a spec); NONE shows it at once.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public final class EnterEffect {
    public static final EnterEffect NONE = new EnterEffect(null, 1f);

    /** The fade's spec, null for none. */
    public final AnimationSpec fadeSpec;
    /** The alpha the content fades in from. */
    public final float initialAlpha;

    public EnterEffect(AnimationSpec fadeSpec, float initialAlpha) {
        this.fadeSpec = fadeSpec;
        this.initialAlpha = initialAlpha;
    }
}
