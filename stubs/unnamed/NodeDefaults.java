// Stands in for Compose's ComposeUiNode.Companion under the name NodeDefaults: the setters a layout node is given its values by (see UiConstants) and the alignments the layouts use.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeDefaults {
    public static final NodeDefaults INSTANCE = new NodeDefaults();
    public static final NodeDefaults instance = INSTANCE;

    public static final Function2 setMeasurePolicy = PlaybackNode.SetMeasurePolicy;
    public static final Function2 SET_LAYOUT_POLICY = PlaybackNode.SetMeasurePolicy;
    public static final Function2 setCompositionLocals = PlaybackNode.SetCompositionLocalMap;
    public static final Function2 SET_LOCALS = PlaybackNode.SetCompositionLocalMap;
    public static final Function2 setCompositeKeyHash = PlaybackNode.SetCompositeKeyHash;
    public static final Function2 SET_KEY_HASH = PlaybackNode.SetCompositeKeyHash;
    public static final Function2 setModifier = PlaybackNode.SetModifier;
    public static final Function2 SET_MODIFIER = PlaybackNode.SetModifier;

    /** Alignment.Start. */
    public static final LayoutNodeHandle start = LayoutNodeHandle.Start;
    /** Alignment.TopStart. */
    public static final ua topStart = ua.TopStart;
    public static final ua TOP_START = ua.TopStart;

    private NodeDefaults() {
    }
}
