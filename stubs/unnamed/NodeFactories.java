// Stands in for ComposeUiNode.Constructor under the name NodeFactories and each field name its callers use: the layout node's factory (PlaybackNode.FACTORY).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeFactories {
    private NodeFactories() {
    }

    public static final Function0 uiNode = PlaybackNode.FACTORY;
    public static final Function0 constructor = PlaybackNode.FACTORY;
    public static final Function0 CONSTRUCTOR = PlaybackNode.FACTORY;
    public static final Function0 LAYOUT_NODE = PlaybackNode.FACTORY;
    public static final Function0 DEFAULT_FACTORY = PlaybackNode.FACTORY;
}
