// Stands in for Compose's Modifier.graphicsLayer(block) under the merged name LayoutModifiers (withHandler), as the
// detail page's episodes box calls it: the content drawn in a layer that block sets (UiLayers).
package unnamed;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static t34 withHandler(androidx.compose.ui.Modifier modifier, Callback block) {
        return (t34) UiLayers.graphicsLayer((UiModifier) modifier, block);
    }
}
