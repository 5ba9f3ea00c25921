// Stands in for Compose TV's ClickableSurfaceGlow: the glow of a clickable surface at rest, focused and pressed.
package unnamed;

public class ClickableSurfaceGlow {
    public final ik2 glow;
    public final ik2 focusedGlow;
    public final ik2 pressedGlow;

    /**
     * Public here, while Compose TV keeps this constructor internal and hands out instances
     * through ClickableSurfaceDefaults.glow.
     */
    public ClickableSurfaceGlow(ik2 glow, ik2 focusedGlow, ik2 pressedGlow) {
        this.glow = glow;
        this.focusedGlow = focusedGlow;
        this.pressedGlow = pressedGlow;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClickableSurfaceGlow)) {
            return false;
        }
        ClickableSurfaceGlow other = (ClickableSurfaceGlow) o;
        return java.util.Objects.equals(glow, other.glow) && java.util.Objects.equals(focusedGlow, other.focusedGlow) && java.util.Objects.equals(pressedGlow, other.pressedGlow);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(glow, focusedGlow, pressedGlow);
    }

    @Override
    public String toString() {
        return "ClickableSurfaceGlow(glow=" + glow + ", focusedGlow=" + focusedGlow + ", pressedGlow=" + pressedGlow + ")";
    }
}
