package unnamed;

/** A home row's "view all" (kind 9): the row's onCategorySelected gets the row title, its view-all query and the section id. */
public final class ViewAllAction implements Supplier2 {
    private final String sectionId;
    private final FetchPolicy viewAll;
    private final String title;
    private final MutableValueHolder categoryState;
    private final int kind;

    public ViewAllAction(String sectionId, FetchPolicy viewAll, String title, MutableValueHolder categoryState, int kind) {
        this.sectionId = sectionId;
        this.viewAll = viewAll;
        this.title = title;
        this.categoryState = categoryState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((kotlin.jvm.functions.Function3) categoryState.getValue()).invoke(title, viewAll, sectionId);
    }
}
