// Stands in for the haze library (a backdrop blur behind translucent panels) under the names PlayerUiUtils' scrim reads:
// BlurLocals' state and style locals (unset unless a screen provides them), BlurState, BlurStyle, BlurModifier and the
// highlight draw BlurDraw. This host draws no blur: a blurred panel shows its tint (and highlight) only.
package unnamed;

public final class BlurLocals {
    private BlurLocals() {
    }

    /** The blur state of the screen behind (HazeState); null when none blurs. */
    public static final LocalProvider state = new LocalProvider(() -> null);
    /** The blur style (HazeStyle); null for none. */
    public static final LocalProvider style = new LocalProvider(() -> null);
}
