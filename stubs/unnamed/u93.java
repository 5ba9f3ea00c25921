// Stands in for Compose's LayoutNode under the obfuscated name u93: the class the UI tree's nodes are (see PlaybackNode).
package unnamed;

public final class u93 extends PlaybackNode {
    public static final o93 d0 = () -> new u93();

    /** The composition locals of the node (compositionLocalMap), under the callers' short name. */
    public Object M;
    /** The owner the node is attached to, or null (owner), under the callers' short name. */
    public vk4 y;
    /** The node chain (nodes), under the callers' short name. */
    public final NodeSequence Q = nodes;
    /** Whether the node is deactivated (isDeactivated): reused nodes of a lazy layout waiting to be used again; the compact core does not reuse nodes. */
    public boolean E;
    /** The node's semantics id (semanticsId), unique among the nodes made. */
    public final int l = NEXT_ID.incrementAndGet();
    /** The node's place in its semantics tree (-4: not in one). */
    public int q = -4;
    private static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger();
    /** The root of the lookahead scope the node is in (lookaheadRoot), null outside one, under the callers' short name. */
    public u93 s;

    @Override
    public void setCompositionLocalMap(Object map) {
        super.setCompositionLocalMap(map);
        M = map;
    }

    @Override
    void attach(ComposeHostView host) {
        y = host;
        super.attach(host);
        nodes.innerCoordinator.m0.x = true;
    }

    @Override
    void detach() {
        super.detach();
        nodes.innerCoordinator.m0.x = false;
        y = null;
    }

    /** isAttached under its obfuscated name. */
    public boolean I() {
        return isAttached();
    }
}
