package unnamed;

/** How a home row draws a category chip (kind 6: the category's name as a line of text). */
public final class CategoryChipRenderer implements kotlin.jvm.functions.Function2 {
    private final int kind;

    public CategoryChipRenderer(int kind) {
        this.kind = kind;
    }

    /** Draws category (a FetchPolicy) on the composer. */
    @Override
    public Object invoke(Object category, Object composer) {
        SheetHost.text(RowWidgets.categoryLabel(category), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
