package unnamed;

/** A category chosen in a home row (kind 1): the row's onCategorySelected gets the row title, the category and no item. */
public final class StateClickAction implements SuspendFunction2 {
    private final MutableValueHolder categoryState;
    private final int kind;

    public StateClickAction(MutableValueHolder categoryState, int kind) {
        this.categoryState = categoryState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object title, Object category) {
        return ((kotlin.jvm.functions.Function3) categoryState.getValue()).invoke(title, category, null);
    }
}
