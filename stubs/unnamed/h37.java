// Stands in for merged helpers under the obfuscated name h37; here Guava's checkNonnegative (H) and Kotlin's TypeIntrinsics throwCce (u0) and asMutableMap (z).
package unnamed;

import java.util.Map;

public final class h37 {
    private h37() {
    }

    public static int H(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static void u0(String className, Object value) {
        String name = value == null ? "null" : value.getClass().getName();
        throw new ClassCastException(name + " cannot be cast to " + className);
    }

    public static Map z(Object map) {
        return (Map) map;
    }

    /** Modifier.graphicsLayer(block) (see UiLayers). */
    public static Modifier2 W(androidx.compose.ui.Modifier modifier, th2 block) {
        return (Modifier2) UiLayers.graphicsLayer((UiModifier) modifier, block);
    }
}
