package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The editable priority list of the video version priority dialog.
 */
public final class VideoPriorities {
    private VideoPriorities() {
    }

    /** A copy of the preferences' order, which the dialog reorders before it saves. */
    public static List from(VideoPreferences preferences) {
        return new ArrayList(preferences.priorities);
    }

    /** The list with the entry at index moved one place by delta (-1 up, 1 down); out of range leaves it. */
    public static List move(List priorities, int index, int delta) {
        ArrayList moved = new ArrayList(priorities);
        int target = index + delta;
        if (index >= 0 && index < moved.size() && target >= 0 && target < moved.size()) {
            moved.add(target, moved.remove(index));
        }
        return moved;
    }
}
