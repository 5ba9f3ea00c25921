package unnamed;

/** An item of a home row took focus (kind 2): the row's onItemFocused gets the row, the item and whether the row is wide. */
public final class RowFocusCallback implements Callback {
    private final boolean wide;
    private final MutableValueHolder itemFocusState;
    private final MutableValueHolder rowState;
    private final int kind;

    public RowFocusCallback(boolean wide, MutableValueHolder itemFocusState, MutableValueHolder rowState, int kind) {
        this.wide = wide;
        this.itemFocusState = itemFocusState;
        this.rowState = rowState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((kotlin.jvm.functions.Function3) itemFocusState.getValue()).invoke(rowState.getValue(), item, wide);
    }
}
