// Stands in for Compose's animateFloatAsState under the name FloatAnimations: the served animation-core's, run on the
// composer (which is the runtime's Composer) and the frame clock of its effects.
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

public final class FloatAnimations {
    private FloatAnimations() {
    }

    /**
     * animateFloatAsState(target, spec, label = label): a state that follows target through spec. changed and defaults
     * use animateFloatAsState's slots (target 0, spec 1, visibility threshold 2, label 3, finished listener 4); the
     * callers default slots 2 and 4 (defaults 20), which is why they are not passed here.
     */
    public static State animate(float target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01F, label, null, composer, changed, defaults | 0x14);
    }
}
