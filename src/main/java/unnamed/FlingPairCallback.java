package unnamed;

/**
 * PagedListUi.pagedList's effect on the list's request and display mode: when either changes, the
 * bring-into-view controllers of both lists (text list and page grid) drop what they were moving
 * to, and do so again when the effect leaves. The kind only tells which path registered it.
 */
public final class FlingPairCallback implements Callback {
    private final FlingController first;
    private final FlingController second;
    private final int kind;

    public FlingPairCallback(FlingController first, FlingController second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        first.reset();
        second.reset();
        return (DisposeHandle) () -> {
            first.reset();
            second.reset();
        };
    }
}
