// Stands in for Compose's SemanticsPropertiesKt under the name SemanticActions: setMode sets liveRegion (0 Polite, 1 Assertive); properties are its delegated properties.
package unnamed;

public final class SemanticActions {
    public static final Action[] properties = new Action[0];

    /** The live region key: how the accessibility service announces a change of this node. */
    public static final SemanticsKey LIVE_REGION = new SemanticsKey("LiveRegion");

    private SemanticActions() {
    }

    public static void setMode(ActionDispatcher2 receiver, int mode) {
        receiver.dispatch(LIVE_REGION, mode);
    }
}
