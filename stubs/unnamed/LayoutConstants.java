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
}
