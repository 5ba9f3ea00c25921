// Stands in for Compose TV's SelectableSurfaceBorder under the name SurfaceBorders (see SelectableSurfaceBorder).
package unnamed;

/**
 * Hands its ten per-state borders, in order, straight to SelectableSurfaceBorder.
 */
public class SurfaceBorders extends SelectableSurfaceBorder {
    public SurfaceBorders(Border border, Border focusedBorder, Border pressedBorder, Border selectedBorder, Border disabledBorder,
            Border focusedSelectedBorder, Border focusedDisabledBorder, Border pressedSelectedBorder, Border selectedDisabledBorder,
            Border focusedSelectedDisabledBorder) {
        super(border, focusedBorder, pressedBorder, selectedBorder, disabledBorder, focusedSelectedBorder, focusedDisabledBorder,
                pressedSelectedBorder, selectedDisabledBorder, focusedSelectedDisabledBorder);
    }
}
