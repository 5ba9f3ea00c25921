// Stands in for Compose TV's selectable surface defaults under the name ButtonDefaults: DEFAULT_SCALE is its default scale (1.1 when focused, 1 otherwise).
package unnamed;

public final class ButtonDefaults {
    public static final SelectableSurfaceScale DEFAULT_SCALE = new SelectableSurfaceScale(1.0F, 1.1F, 1.0F, 1.0F, 1.0F, 1.1F, 1.0F, 1.0F, 1.0F, 1.0F);

    private ButtonDefaults() {
    }
}
