// Stands in for Compose's aspectRatio and clip modifiers under the merged helper name ModifierOps (see AspectModifiers, Clip).
package unnamed;

public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier2 aspectRatio(androidx.compose.ui.Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return AspectModifiers.aspectRatio(modifier, ratio, matchHeightConstraintsFirst);
    }

    public static Modifier2 clip(androidx.compose.ui.Modifier modifier, ShapeSpec shape) {
        return Clip.clip(modifier, shape);
    }
}
