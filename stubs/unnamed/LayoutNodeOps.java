// Stands in for Compose's ComposeUiNode.Companion setters and Alignment.Start under the merged name LayoutNodeOps (see NodeSetter, PlaybackNode).
package unnamed;

public final class LayoutNodeOps {
    private LayoutNodeOps() {
    }

    public static final HorizontalAlignment START = new HorizontalAlignment(-1f);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(16);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(17);
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(18);
    public static final NodeSetter SET_LOCAL_MAP = new NodeSetter(19);
}
