// Stands in for Compose's LayoutNode under the obfuscated name u93: the class the UI tree's nodes are (see PlaybackNode).
package unnamed;

public final class u93 extends PlaybackNode {
    public static final o93 d0 = () -> new u93();

    /** The composition locals of the node (compositionLocalMap), under the callers' short name. */
    public Object M;
    /** The owner the node is attached to, or null (owner), under the callers' short name. */
    public vk4 y;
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
    }

    @Override
    void detach() {
        super.detach();
        y = null;
    }

    /** isAttached under its obfuscated name. */
    public boolean I() {
        return isAttached();
    }
}
