// Stands in for Compose TV's SelectableSurfaceBorder: the border of a selectable surface in each of its states.
package unnamed;

/**
 * Holds ten borders, one for the plain state and one for each of nine mixes of focused, pressed,
 * selected and disabled, and compares, hashes and prints by all ten; a null border equals only
 * another null.
 */
public class SelectableSurfaceBorder {
    public final Border border;
    public final Border focusedBorder;
    public final Border pressedBorder;
    public final Border selectedBorder;
    public final Border disabledBorder;
    public final Border focusedSelectedBorder;
    public final Border focusedDisabledBorder;
    public final Border pressedSelectedBorder;
    public final Border selectedDisabledBorder;
    public final Border focusedSelectedDisabledBorder;

    public SelectableSurfaceBorder(Border border, Border focusedBorder, Border pressedBorder, Border selectedBorder, Border disabledBorder, Border focusedSelectedBorder, Border focusedDisabledBorder, Border pressedSelectedBorder, Border selectedDisabledBorder, Border focusedSelectedDisabledBorder) {
        this.border = border;
        this.focusedBorder = focusedBorder;
        this.pressedBorder = pressedBorder;
        this.selectedBorder = selectedBorder;
        this.disabledBorder = disabledBorder;
        this.focusedSelectedBorder = focusedSelectedBorder;
        this.focusedDisabledBorder = focusedDisabledBorder;
        this.pressedSelectedBorder = pressedSelectedBorder;
        this.selectedDisabledBorder = selectedDisabledBorder;
        this.focusedSelectedDisabledBorder = focusedSelectedDisabledBorder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectableSurfaceBorder)) {
            return false;
        }
        SelectableSurfaceBorder other = (SelectableSurfaceBorder) o;
        return java.util.Objects.equals(border, other.border) && java.util.Objects.equals(focusedBorder, other.focusedBorder) && java.util.Objects.equals(pressedBorder, other.pressedBorder) && java.util.Objects.equals(selectedBorder, other.selectedBorder) && java.util.Objects.equals(disabledBorder, other.disabledBorder) && java.util.Objects.equals(focusedSelectedBorder, other.focusedSelectedBorder) && java.util.Objects.equals(focusedDisabledBorder, other.focusedDisabledBorder) && java.util.Objects.equals(pressedSelectedBorder, other.pressedSelectedBorder) && java.util.Objects.equals(selectedDisabledBorder, other.selectedDisabledBorder) && java.util.Objects.equals(focusedSelectedDisabledBorder, other.focusedSelectedDisabledBorder);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(border, focusedBorder, pressedBorder, selectedBorder, disabledBorder, focusedSelectedBorder, focusedDisabledBorder, pressedSelectedBorder, selectedDisabledBorder, focusedSelectedDisabledBorder);
    }

    @Override
    public String toString() {
        return "SelectableSurfaceBorder(border=" + border + ", focusedBorder=" + focusedBorder + ", pressedBorder=" + pressedBorder + ", selectedBorder=" + selectedBorder + ", disabledBorder=" + disabledBorder + ", focusedSelectedBorder=" + focusedSelectedBorder + ", focusedDisabledBorder=" + focusedDisabledBorder + ", pressedSelectedBorder=" + pressedSelectedBorder + ", selectedDisabledBorder=" + selectedDisabledBorder + ", focusedSelectedDisabledBorder=" + focusedSelectedDisabledBorder + ")";
    }
}
