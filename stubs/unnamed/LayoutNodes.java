// Stands in for Compose's ComposeUiNode.Constructor under the name LayoutNodes (see PlaybackNode.constructor).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LayoutNodes {
    public static final Function0 constructor = PlaybackNode.constructor;

    private LayoutNodes() {
    }
}
