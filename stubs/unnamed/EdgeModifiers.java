// Stands in for the home rows' leading inset under the name EdgeModifiers: withFade pads the row's start by padding (the
// fade timer animates the change of padding when a row is selected; the compact core sets it at once).
package unnamed;

public final class EdgeModifiers {
    private EdgeModifiers() {
    }

    public static UiModifier withFade(androidx.compose.ui.Modifier modifier, float padding, FadeTimer fadeTimer, float end) {
        return Effects.padding(modifier, padding, 0f, end, 0f, 0);
    }
}
