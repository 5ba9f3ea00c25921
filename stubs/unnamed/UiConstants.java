// Stands in for the merged helper constants of Compose's layouts under the name UiConstants: the setters a layout node is given its values by (ComposeUiNode's) and the alignments the layouts use.
package unnamed;

import kotlin.jvm.functions.Function2;

public class UiConstants {
    protected UiConstants() {
    }

    public static final NodeSetter setMeasurePolicy = new NodeSetter(18);
    public static final Function2 SET_MEASURE_POLICY = PlaybackNode.SetMeasurePolicy;
    public static final NodeSetter setCompositionLocals = new NodeSetter(19);
    public static final Function2 setCompositionLocalMap = PlaybackNode.SetCompositionLocalMap;
    public static final Function2 SET_LOCALS = PlaybackNode.SetCompositionLocalMap;
    public static final Function2 SET_LOCAL_MAP = PlaybackNode.SetCompositionLocalMap;
    public static final Function2 setLocals = PlaybackNode.SetCompositionLocalMap;
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(17);
    public static final Function2 SET_KEY_HASH = PlaybackNode.SetCompositeKeyHash;
    public static final Function2 SET_COMPOSITE_KEY = PlaybackNode.SetCompositeKeyHash;
    public static final NodeSetter setModifier = new NodeSetter(16);
    public static final Function2 SET_MODIFIER = PlaybackNode.SetModifier;

    /** Alignment.Start. */
    public static final LayoutNodeHandle start = LayoutNodeHandle.Start;
    public static final LayoutNodeHandle START = LayoutNodeHandle.Start;
    /** Alignment.CenterHorizontally and Alignment.End. */
    public static final LayoutNodeHandle centerHorizontally = LayoutNodeHandle.CenterHorizontally;
    public static final LayoutNodeHandle end = LayoutNodeHandle.End;
    /** Alignment.Top. */
    public static final rz top = rz.Top;
    /** Alignment.CenterVertically. */
    public static final rz centerVertically = rz.CenterVertically;
    /** Alignment.TopStart, a box's default. */
    public static final ua topStart = ua.TopStart;
    public static final ua DEFAULT_ALIGNMENT = ua.TopStart;
    public static final ua TOP_START = ua.TopStart;
    /** Alignment.Center. */
    public static final ua center = ua.Center;
}
