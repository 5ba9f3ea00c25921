// Stands in for the traverse key of Compose's FocusedBoundsObserverNode (its companion object TraverseKey): the one key that StatefulSurface, that node here, gives as its value, so a traversal of the tree finds such nodes.
package unnamed;

public final class HolderKey {
    public static final HolderKey INSTANCE = new HolderKey();

    private HolderKey() {
    }
}
