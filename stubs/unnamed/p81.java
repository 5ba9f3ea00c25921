// Stands in for a merged helper class of Compose under the obfuscated name p81: Arrangement's constants (c Start, d Top) as Arrangements holds them, and Float.VectorConverter (f0); i0 is Modifier.focusRequester, c0 Modifier.graphicsLayer.
package unnamed;

public class p81 extends Arrangements {
    public static final HorizontalArrangement c = rowArrangement;
    public static final HorizontalArrangement f = rowArrangement;
    public static final VerticalArrangement d = top;
    public static final FloatVectorConverter f0 = new FloatVectorConverter();

    /** Modifier.onFocusChanged(onFocusChanged) under the merged name w0. */
    public static t34 w0(t34 modifier, th2 onFocusChanged) {
        return FocusModifiers.onFocusChanged(modifier, onFocusChanged);
    }

    /** Modifier.drawBehind(onDraw) (see LayoutHelpers). */
    public static Modifier2 Z(androidx.compose.ui.Modifier modifier, th2 onDraw) {
        return LayoutHelpers.drawBehind(modifier, onDraw);
    }

    /** Modifier.focusRequester: the node takes focus when requester asks for it. */
    public static Modifier2 i0(androidx.compose.ui.Modifier modifier, FocusRequester requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }

    /** Modifier.graphicsLayer(block): the content drawn in a layer that block sets up (alpha and the other layer values). */
    public static t34 c0(t34 modifier, th2 block) {
        return modifier.d(new UiLayers.LayerElement(block));
    }
}
