// Stands in for Compose TV's ListItemScale under the name ItemScale: the list item's scale per state (the no-argument form is ListItemDefaults.scale(): 1, focused 1.05).
package unnamed;

public class ItemScale {
    public final float scale;
    public final float focusedScale;
    public final float pressedScale;
    public final float selectedScale;
    public final float disabledScale;
    public final float focusedSelectedScale;
    public final float focusedDisabledScale;
    public final float pressedSelectedScale;

    public ItemScale(float scale, float focusedScale, float pressedScale, float selectedScale, float disabledScale,
            float focusedSelectedScale, float focusedDisabledScale, float pressedSelectedScale) {
        this.scale = scale;
        this.focusedScale = focusedScale;
        this.pressedScale = pressedScale;
        this.selectedScale = selectedScale;
        this.disabledScale = disabledScale;
        this.focusedSelectedScale = focusedSelectedScale;
        this.focusedDisabledScale = focusedDisabledScale;
        this.pressedSelectedScale = pressedSelectedScale;
    }

    public ItemScale() {
        this(1f, 1.05f, 1f, 1f, 1f, 1.05f, 1f, 1f);
    }
}
