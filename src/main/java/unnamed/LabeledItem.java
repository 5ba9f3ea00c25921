package unnamed;

/** An item with a label b; ActionHandler kind 15 keys items by a running count and their label ("0:label"). */
public final class LabeledItem {
    public final String b;

    public LabeledItem(String label) {
        this.b = label;
    }
}
