package unnamed;

/**
 * A card of a home row clicked: the row's onItemClick gets a HomeItemClick of the item, the row,
 * how the card opens it (orientation) and whether it was the continue-watching row.
 */
public final class ItemClickHandler implements Callback {
    private final MutableValueHolder itemClickState;
    private final MutableValueHolder rowState;
    private final CardOrientation orientation;
    private final boolean continueWatching;

    public ItemClickHandler(MutableValueHolder itemClickState, MutableValueHolder rowState, CardOrientation orientation, boolean continueWatching) {
        this.itemClickState = itemClickState;
        this.rowState = rowState;
        this.orientation = orientation;
        this.continueWatching = continueWatching;
    }

    /** What a card's click hands on. */
    public static final class HomeItemClick {
        public final Object item;
        public final HomeRow row;
        public final CardOrientation orientation;
        public final boolean continueWatching;

        HomeItemClick(Object item, HomeRow row, CardOrientation orientation, boolean continueWatching) {
            this.item = item;
            this.row = row;
            this.orientation = orientation;
            this.continueWatching = continueWatching;
        }
    }

    @Override
    public Object invoke(Object item) {
        return ((kotlin.jvm.functions.Function1) itemClickState.getValue())
                .invoke(new HomeItemClick(item, (HomeRow) rowState.getValue(), orientation, continueWatching));
    }
}
