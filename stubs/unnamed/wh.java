// Stands in for Compose's animateFloatAsState under the obfuscated name wh (see FloatAnimations).
package unnamed;

public final class wh {
    private wh() {
    }

    public static androidx.compose.runtime.State b(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        return FloatAnimations.animate(target, (androidx.compose.animation.core.AnimationSpec) spec, label, composer, changed, defaults);
    }
}
