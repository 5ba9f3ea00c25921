// Stands in for Compose TV's ClickableSurfaceBorder under the name SwitchShadows.
package unnamed;

public class SwitchShadows extends ClickableSurfaceBorder {
    public SwitchShadows(Border border, Border focusedBorder, Border pressedBorder, Border disabledBorder, Border focusedDisabledBorder) {
        super(border, focusedBorder, pressedBorder, disabledBorder, focusedDisabledBorder);
    }
}
