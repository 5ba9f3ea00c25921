package unnamed;

import java.util.List;

/**
 * The video version preferences the priority dialog (ComposeHelpers2.VideoVersionPriorityDialog)
 * edits: the version labels in the order they are preferred.
 */
public final class VideoPreferences {
    public final List priorities;

    public VideoPreferences(List priorities) {
        this.priorities = priorities;
    }
}
