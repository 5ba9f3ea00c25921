// Stands in for Compose's ComposeUiNode.Constructor under the name NodeTypes (see PlaybackNode.FACTORY).
package unnamed;

public final class NodeTypes {
    private NodeTypes() {
    }

    public static final NodeCreator NODE_FACTORY = () -> PlaybackNode.FACTORY.invoke();
}
