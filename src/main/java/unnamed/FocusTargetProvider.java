package unnamed;

/**
 * The key the home screen's focus goes to (kind 3): the hero carousel's item shown first
 * ("carousel:" and its key), else the first row with a key, else none.
 */
public final class FocusTargetProvider implements Supplier2 {
    private final Supplier2 currentCarouselItem;
    private final HomeRow firstRow;
    private final MutableValueHolder state;
    private final int kind;

    public FocusTargetProvider(Supplier2 currentCarouselItem, HomeRow firstRow, MutableValueHolder state, int kind) {
        this.currentCarouselItem = currentCarouselItem;
        this.firstRow = firstRow;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MediaItem item = (MediaItem) currentCarouselItem.get();
        if (item != null && ((HomeState) state.getValue()).heroEnabled) {
            return "carousel:" + MediaKeys.keyOf(item.identity);
        }
        return firstRow != null ? HomeScreenContent.rowKey(firstRow) : null;
    }
}
