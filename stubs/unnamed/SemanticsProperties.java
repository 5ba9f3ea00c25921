// Stands in for Compose's SemanticsProperties: the keys of the semantics properties the UI sets and the accessibility view reads.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    /** Lists merge by joining: a merged node shows the text of every node merged into it. */
    static final Function2 JOIN_LISTS = (parent, child) -> {
        if (parent == null) {
            return child;
        }
        ArrayList<Object> joined = new ArrayList<>((List<?>) parent);
        joined.addAll((List<?>) child);
        return joined;
    };

    /** The texts shown, a list of CharSequence. */
    public static final SemanticsKey TEXT = new SemanticsKey("Text", JOIN_LISTS);
    /** The descriptions of what is shown without text, a list of String. */
    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription", JOIN_LISTS);
    /** The text of an editable field. */
    public static final SemanticsKey EDITABLE_TEXT = new SemanticsKey("EditableText");
    public static final SemanticsKey FOCUSED = new SemanticsKey("Focused");
    public static final SemanticsKey DISABLED = new SemanticsKey("Disabled");
    public static final SemanticsKey TEST_TAG = new SemanticsKey("TestTag", (parent, child) -> parent);
    /** A Role; a merged node keeps its own. */
    public static final SemanticsKey ROLE = new SemanticsKey("Role", (parent, child) -> parent);
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected");
    /** The shape a clipped layer gives its node (graphicsLayer with clip). */
    public static final SemanticsKey SHAPE = new SemanticsKey("Shape");
    /** A ToggleValue. */
    public static final SemanticsKey TOGGLEABLE_STATE = new SemanticsKey("ToggleableState");
    public static final SemanticsKey INVISIBLE_TO_USER = new SemanticsKey("InvisibleToUser");
    /** Marks a node as a heading (a section title). */
    public static final SemanticsKey HEADING = new SemanticsKey("Heading");
    /** Whether the node's descendants are read as one group, before what follows it (isTraversalGroup). */
    public static final SemanticsKey IS_TRAVERSAL_GROUP = new SemanticsKey("IsTraversalGroup");
    public static final SemanticsKey COLLECTION_INFO = new SemanticsKey("CollectionInfo");
    public static final SemanticsKey COLLECTION_ITEM_INFO = new SemanticsKey("CollectionItemInfo");
    public static final SemanticsKey VERTICAL_SCROLL_AXIS_RANGE = new SemanticsKey("VerticalScrollAxisRange");
    /** A String telling the state of a control, such as a progress. */
    public static final SemanticsKey STATE_DESCRIPTION = new SemanticsKey("StateDescription");
    /** An IconSpec (ProgressBarRangeInfo). */
    public static final SemanticsKey PROGRESS_BAR_RANGE_INFO = new SemanticsKey("ProgressBarRangeInfo");
}
