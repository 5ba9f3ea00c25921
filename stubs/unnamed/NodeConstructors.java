// Stands in for Compose's ComposeUiNode.Companion under the name NodeConstructors (its constructor is NodeTypes.NODE_FACTORY).
package unnamed;

public final class NodeConstructors {
    public static final NodeConstructors COMPANION = new NodeConstructors();

    private NodeConstructors() {
    }

    /** The layout node's constructor (PlaybackNode.FACTORY). */
    public static final NodeConstructor LAYOUT = () -> PlaybackNode.FACTORY.invoke();
}
