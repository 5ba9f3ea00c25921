// Stands in for Compose's Modifier.paint under the name PainterModifiers: the painter drawn over the layout's size with the
// tint (alignment, scale and alpha are carried and not applied; the compact core draws the painter to the bounds).
package unnamed;

public final class PainterModifiers {
    private PainterModifiers() {
    }

    public static Modifier2 paint(androidx.compose.ui.Modifier modifier, Object painter, ContentAlignment alignment, ScaleMode scale,
            float alpha, TintFilter tint, int mask) {
        return LayoutUtils.thenElement(modifier, new Icons.PainterElement((Painter) painter, tint));
    }
}
