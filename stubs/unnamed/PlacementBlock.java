// Stands in for the placement blocks of Compose's layout modifiers (the lambdas a measure hands to layout()), one class for several of them, chosen by kind.
package unnamed;

public final class PlacementBlock implements th2 {
    public final int kind;
    public final lr4 placeable;
    public final int x;
    public final int y;

    /** kind 2: the placeable at (x, y), as wrapContentSize places its child. */
    public PlacementBlock(lr4 placeable, int x, int y, int kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    /** kind 12 and 20: the placeable at the origin, relative to the layout direction (a scrolled or a size-clamped child). */
    public PlacementBlock(lr4 placeable, int kind) {
        this(placeable, 0, 0, kind);
    }

    @Override
    public Object a(Object scope) {
        kr4 placement = (kr4) scope;
        if (kind == 2) {
            placement.place(placeable, x, y);
        } else {
            placement.placeRelative(placeable, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
