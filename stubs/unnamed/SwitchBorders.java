// Stands in for Compose TV's ClickableSurfaceScale under the name SwitchBorders: the scale of a clickable surface at rest, focused, pressed, disabled and focused while disabled.
package unnamed;

public class SwitchBorders {
    public final float scale;
    public final float focusedScale;
    public final float pressedScale;
    public final float disabledScale;
    public final float focusedDisabledScale;

    public SwitchBorders(float scale, float focusedScale, float pressedScale, float disabledScale, float focusedDisabledScale) {
        this.scale = scale;
        this.focusedScale = focusedScale;
        this.pressedScale = pressedScale;
        this.disabledScale = disabledScale;
        this.focusedDisabledScale = focusedDisabledScale;
    }
}
