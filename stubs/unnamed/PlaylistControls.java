// Stands in for Compose's selectableGroup() semantics (SemanticsPropertiesKt) under the name PlaylistControls: marks a node as a group of selectable items.
package unnamed;

public final class PlaylistControls {
    /** The key the group mark is set under. */
    public static final DispatchTarget SELECTABLE_GROUP = new DispatchTarget() {
        @Override
        public String toString() {
            return "SelectableGroup";
        }
    };

    private PlaylistControls() {
    }

    public static void c(ActionDispatcher2 receiver) {
        receiver.dispatch(SELECTABLE_GROUP, o57.a);
    }
}
