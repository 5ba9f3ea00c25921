// Stands in for Compose's ComposeUiNode.Companion under the name UiNodeFactory: the holder of the node constructor and setters (see PlaybackNode, UiConstants).
package unnamed;

public final class UiNodeFactory {
    public static final UiNodeFactory companion = new UiNodeFactory();

    private UiNodeFactory() {
    }

    public NodeConstructor getConstructor() {
        return LayoutNodeFactory.CONSTRUCTOR;
    }
}
