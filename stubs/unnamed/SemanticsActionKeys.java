// Stands in for Compose's SemanticsActions: the keys of the actions a semantics node offers, each a SemanticsAction.
package unnamed;

public final class SemanticsActionKeys {
    private SemanticsActionKeys() {
    }

    public static final SemanticsKey ON_CLICK = new SemanticsKey("OnClick", SemanticsAction.MERGE);
    public static final SemanticsKey ON_LONG_CLICK = new SemanticsKey("OnLongClick", SemanticsAction.MERGE);
    public static final SemanticsKey REQUEST_FOCUS = new SemanticsKey("RequestFocus", SemanticsAction.MERGE);
}
