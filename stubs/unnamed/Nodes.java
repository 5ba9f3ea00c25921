// Stands in for ComposeUiNode's setters and Compose's alignments under the merged holder name Nodes (see UiConstants, NodeSetter).
package unnamed;

public final class Nodes {
    public static final NodeSetter SET_MODIFIER = new NodeSetter(16);
    public static final NodeSetter SET_HASH = new NodeSetter(17);
    public static final NodeSetter SET_MEASURE = new NodeSetter(18);
    public static final NodeSetter SET_LOCALS = new NodeSetter(19);
    public static final LayoutNodeHandle START = LayoutNodeHandle.Start;
    public static final LayoutNodeHandle CENTER_X = LayoutNodeHandle.CenterHorizontally;
    public static final rz CENTER_Y = rz.CenterVertically;
    public static final ua TOP_START = ua.TopStart;

    private Nodes() {
    }
}
