// Stands in for Compose's FlowRowOverflow under the name LayoutConstants, with the layout constants its callers read under
// the same name: the layout node setters (see UiConstants) and the alignments the image and flow composables default to.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LayoutConstants {
    /** Overflow kinds: clip the items past maxLines, or show them all. */
    public static final int CLIP = 0;
    public static final int VISIBLE = 1;

    public final int type;

    public LayoutConstants(int type) {
        this.type = type;
    }

    /** FlowRowOverflow.Clip, a flow row's default. */
    public static final LayoutConstants DEFAULT_OVERFLOW = new LayoutConstants(CLIP);

    public static final CrossAlignment TOP = new CrossAlignment(-1f);
    public static final BiasedAlignment CENTER = new BiasedAlignment(0f, 0f);
    public static final BiasedAlignment TOP_START = new BiasedAlignment(-1f, -1f);

    public static final Function2 SET_MEASURE_POLICY = UiConstants.SET_MEASURE_POLICY;
    public static final Function2 SET_LOCAL_MAP = UiConstants.SET_LOCAL_MAP;
    public static final Function2 SET_KEY_HASH = UiConstants.SET_KEY_HASH;
    public static final Function2 SET_MODIFIER = UiConstants.SET_MODIFIER;
    public static final Function2 SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;

    /** Alignment.Start and CenterHorizontally, a column's horizontal alignments. */
    public static final HorizontalAlignment START = LayoutNodeOps.START;
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(0f);
    /** A row's vertical alignments: Alignment.Top (the default) and CenterVertically. */
    public static final CrossAlignment ROW_DEFAULT = TOP;
    public static final CrossAlignment ROW_CENTER = new CrossAlignment(0f);
    /** A box's content alignments. */
    public static final BiasedAlignment BOX_CENTER = CENTER;
    public static final BiasedAlignment BOX_TOP_START = TOP_START;
    public static final BiasedAlignment BOX_BOTTOM_START = new BiasedAlignment(-1f, 1f);
    /** The alignments of OverlayContentLambda kind 3's box: its image at the top start, the position line at the bottom centre, the
     *  loading mark at the centre. */
    public static final ua BOX_ALIGNMENT = ua.TopStart;
    public static final ua PROGRESS_ALIGNMENT = ua.BottomCenter;
    public static final ua LOADING_ALIGNMENT = ua.Center;
    /** Role.Tab: a node with this role does not count as clickable (a tab reports selection instead). */
    public static final Role EXCLUDED_ROLE = new Role(4);
}
