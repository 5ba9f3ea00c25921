// Stands in for Compose TV's ListItemBorder under the name ItemBorders: the list item's border per state.
package unnamed;

/**
 * Equality here is by identity, unlike Compose TV's ListItemBorder, whose equals compares the
 * border of every state.
 */
public class ItemBorders {
    public final BorderStyle border;
    public final BorderStyle focusedBorder;
    public final BorderStyle pressedBorder;
    public final BorderStyle selectedBorder;
    public final BorderStyle disabledBorder;
    public final BorderStyle focusedSelectedBorder;
    public final BorderStyle focusedDisabledBorder;
    public final BorderStyle pressedSelectedBorder;

    public ItemBorders(BorderStyle border, BorderStyle focusedBorder, BorderStyle pressedBorder, BorderStyle selectedBorder,
            BorderStyle disabledBorder, BorderStyle focusedSelectedBorder, BorderStyle focusedDisabledBorder,
            BorderStyle pressedSelectedBorder) {
        this.border = border;
        this.focusedBorder = focusedBorder;
        this.pressedBorder = pressedBorder;
        this.selectedBorder = selectedBorder;
        this.disabledBorder = disabledBorder;
        this.focusedSelectedBorder = focusedSelectedBorder;
        this.focusedDisabledBorder = focusedDisabledBorder;
        this.pressedSelectedBorder = pressedSelectedBorder;
    }
}
