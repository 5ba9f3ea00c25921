// Stands in for Compose's SemanticsActions under its own name, with the action the merged helpers read (see SemanticsActionKeys).
package unnamed;

public final class SemanticsActions {
    private SemanticsActions() {
    }

    /** Scrolls by (x, y) pixels; its function takes them and tells whether it scrolled. */
    public static final SemanticsKey SCROLL_BY = new SemanticsKey("ScrollBy", SemanticsAction.MERGE);
}
