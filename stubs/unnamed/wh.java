// Stands in for Compose's animateFloatAsState under the obfuscated name wh (see FloatAnimations).
package unnamed;

public final class wh {
    private wh() {
    }

    public static nd6 b(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        androidx.compose.runtime.State state = FloatAnimations.animate(target, (androidx.compose.animation.core.AnimationSpec) spec, label, composer, changed, defaults);
        return state instanceof nd6 ? (nd6) state : state::getValue;
    }
}
