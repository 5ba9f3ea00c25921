// Stands in for Compose's Modifier.clipToBounds under the merged helper name ModifierExtensions: clip to the layout's rectangle.
package unnamed;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static Modifier2 clipToBounds(androidx.compose.ui.Modifier modifier) {
        return Clip.clip(modifier, OutlineShapes.RECTANGLE);
    }
}
