package unnamed;

/**
 * The model of a single-choice dialog (RouteSelectContent case 2, DialogHelpers.dialogContent): its
 * title and the item chosen in it, a snapshot state, so the rows follow it.
 */
public final class ViewModel2 {
    public final String title;
    public final SnapshotMutableState chosen = rc5.D(null);

    public ViewModel2(String title) {
        this.title = title;
    }

    public boolean isChosen(Object item) {
        return item != null && item.equals(this.chosen.getValue());
    }
}
