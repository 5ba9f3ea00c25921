// Stands in for Compose's LayoutNodeKt under the obfuscated name x93: a(node) is requireOwner.
package unnamed;

public final class x93 {
    private x93() {
    }

    /** The owner (host view) the node is attached to; a detached node throws. */
    public static Object a(u93 node) {
        if (node.y == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.y;
    }
}
