// Stands in for merged helpers under the obfuscated name y33: MutableStateFlow(value) (p), Modifier.aspectRatio (z), Modifier.offset (T) and spring() (f0).
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

public abstract class y33 {
    /** MutableStateFlow(value). */
    public static qd6 p(Object value) {
        return StateFlowFactory.create(value);
    }

    /** Modifier.aspectRatio(ratio, matchHeightConstraintsFirst): the content sized to width / height = ratio. */
    public static t34 z(androidx.compose.ui.Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return ((Modifier2) modifier).then(new AspectRatioElement(ratio, matchHeightConstraintsFirst));
    }

    /**
     * Modifier.offset(offset): the content drawn moved by what the block gives (a packed IntOffset in pixels: x in the high
     * 32 bits, y in the low), as its layer's translation.
     */
    public static t34 T(t34 modifier, th2 offset) {
        return (t34) UiLayers.graphicsLayer((UiModifier) modifier, layer -> {
            long packed = ((Number) offset.a(layer)).longValue();
            ((Controller2) layer).setTranslation((int) (packed >> 32));
            ((Controller2) layer).setTranslationY((int) packed);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * spring(stiffness, visibilityThreshold) without bounce, as the compiled calls with default
     * arguments give it: bit 1 of defaults takes the medium stiffness, bit 4 no threshold.
     */
    public static SpringSpec f0(float stiffness, Object visibilityThreshold, int defaults) {
        if ((defaults & 1) != 0) {
            stiffness = 1500f;
        }
        if ((defaults & 4) != 0) {
            visibilityThreshold = null;
        }
        return AnimationSpecKt.spring(1f, stiffness, visibilityThreshold);
    }

    /** Modifier.nestedScroll(connection, dispatcher): the compact core dispatches no nested scroll (keys scroll its lists), so the
     * modifier is returned as it is and the connection keeps what the callers give it. */
    public static t34 i0(t34 modifier, s17 connection, Object dispatcher, int defaults) {
        return modifier;
    }
}
