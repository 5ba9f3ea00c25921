package unnamed;

/**
 * PagedListUi.runLoad's scroll block: inside the state's scroll it moves the list to the item at
 * once, index first visible and scrolled out by offset (scrollToItem's body). The kind says which
 * list: 1 the page grid, 3 the text list.
 */
public final class ScrollToItemBlock implements SuspendFunction2 {
    private final pd3 state;
    private final int index;
    private final int offset;
    private final int kind;

    public ScrollToItemBlock(pd3 state, int index, int offset, int kind) {
        this.state = state;
        this.index = index;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scrollScope, Object continuation) {
        state.l(index, offset);
        return UnitValue.instance;
    }
}
