// Stands in for the node setters and alignments of Compose's layouts under the name UiNodes: UiConstants' fields, and the names its other callers use.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class UiNodes extends UiConstants {
    private UiNodes() {
    }

    public static final Function2 setPolicy = PlaybackNode.SetMeasurePolicy;
    public static final Function2 setKeyHash = PlaybackNode.SetCompositeKeyHash;
    /** Alignment.BottomCenter. */
    public static final ua bottomCenter = ua.BottomCenter;
}
