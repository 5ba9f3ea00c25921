// Stands in for Compose's LayoutNode.Constructor under the name LayoutNodeFactory: makes the nodes layouts emit (PlaybackNode.FACTORY).
package unnamed;

public final class LayoutNodeFactory {
    private LayoutNodeFactory() {
    }

    public static final NodeConstructor CONSTRUCTOR = () -> PlaybackNode.FACTORY.invoke();
}
