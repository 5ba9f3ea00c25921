// Stands in for Compose TV's ClickableSurfaceBorder: the border of a clickable surface at rest, focused, pressed, disabled and focused while disabled.
package unnamed;

public class ClickableSurfaceBorder {
    public final Border border;
    public final Border focusedBorder;
    public final Border pressedBorder;
    public final Border disabledBorder;
    public final Border focusedDisabledBorder;

    /**
     * Public here, so any code can build one, while in Compose TV this constructor is internal and
     * instances come from ClickableSurfaceDefaults.border.
     */
    public ClickableSurfaceBorder(Border border, Border focusedBorder, Border pressedBorder, Border disabledBorder, Border focusedDisabledBorder) {
        this.border = border;
        this.focusedBorder = focusedBorder;
        this.pressedBorder = pressedBorder;
        this.disabledBorder = disabledBorder;
        this.focusedDisabledBorder = focusedDisabledBorder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClickableSurfaceBorder)) {
            return false;
        }
        ClickableSurfaceBorder other = (ClickableSurfaceBorder) o;
        return java.util.Objects.equals(border, other.border) && java.util.Objects.equals(focusedBorder, other.focusedBorder)
                && java.util.Objects.equals(pressedBorder, other.pressedBorder) && java.util.Objects.equals(disabledBorder, other.disabledBorder)
                && java.util.Objects.equals(focusedDisabledBorder, other.focusedDisabledBorder);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(border, focusedBorder, pressedBorder, disabledBorder, focusedDisabledBorder);
    }

    @Override
    public String toString() {
        return "ClickableSurfaceBorder(border=" + border + ", focusedBorder=" + focusedBorder + ", pressedBorder=" + pressedBorder
                + ", disabledBorder=" + disabledBorder + ", focusedDisabledBorder=" + focusedDisabledBorder + ")";
    }
}
