package unnamed;

/**
 * Click on a sort option (kind 5, MixedUtils.SortOptionItem): the selected field again reverses the
 * order; another field is chosen with the current order kept. onSelect gets the new sort.
 */
public final class SortClickAction implements Producer {
    public final Callback onSelect;
    public final SortSettings state;
    public final SortBy field;
    public final int kind;

    public SortClickAction(Callback onSelect, SortSettings state, SortBy field, int kind) {
        this.onSelect = onSelect;
        this.state = state;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public Object produce() {
        SortSettings next;
        if (field == state.sortBy) {
            next = new SortSettings(field, state.sortOrder == SortOrder.ASCENDING ? SortOrder.DESCENDING : SortOrder.ASCENDING);
        } else {
            next = new SortSettings(field, state.sortOrder);
        }
        onSelect.invoke(next);
        return kotlin.Unit.INSTANCE;
    }
}
