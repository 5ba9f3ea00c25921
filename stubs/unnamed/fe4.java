// Stands in for Compose's NodeCoordinator under the obfuscated name fe4 (see Invalidator).
package unnamed;

public abstract class fe4 extends Invalidator {
    /** The layout node this coordinator belongs to, under the callers' short name (every layout node is a u93). */
    public final u93 E;

    protected fe4(PlaybackNode layoutNode) {
        super(layoutNode);
        E = (u93) layoutNode;
    }

    /**
     * The tail node of this coordinator (NodeCoordinator.tail): a layout modifier node's coordinator
     * gives that node; the inner coordinator has no modifier node of its own and gives null.
     */
    public s34 X0() {
        return null;
    }
}
