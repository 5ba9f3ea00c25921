package unnamed;

/**
 * The items a layer fades against: the layer is hidden (alpha 0) while any item is selected
 * (LambdaDispatcher2 kind 13).
 */
public final class FlingHolder {
    /** One item, and whether it is selected. */
    public static final class Item {
        public final boolean selected;

        public Item(boolean selected) {
            this.selected = selected;
        }
    }

    public final StateList items = new StateList();
}
