package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The seek bar's thumbnail (ResumeDispatch kind 26): whether it shows, the position it is for and
 * the frame of the item's thumbnail frames (each covers startMs to endMs) that holds that position.
 */
public final class PlayerThumbnailStore {
    public final StateFlowFactory state = StateFlowFactory.create(new PlayerThumbnail(false, null, 0L, false));
    /** The item's thumbnail frames; empty when it has none. */
    public volatile List<ThumbnailFrame> frames = Collections.emptyList();

    /** Shows or hides the thumbnail; the frame and position stay. */
    public void setVisible(boolean visible) {
        while (true) {
            Object value = state.getValue();
            if (state.compareAndSet(value, PlayerThumbnail.copy((PlayerThumbnail) value, visible, null, 0L, false, 14))) {
                return;
            }
        }
    }

    /** Picks the frame holding positionMs (none when no frame does). */
    public void requestFrame(long positionMs) {
        ThumbnailFrame found = null;
        for (ThumbnailFrame frame : frames) {
            if (frame.startMs <= positionMs && positionMs < frame.endMs) {
                found = frame;
                break;
            }
        }
        while (true) {
            Object value = state.getValue();
            if (state.compareAndSet(value, PlayerThumbnail.copy((PlayerThumbnail) value, false, found, 0L, false, 13))) {
                return;
            }
        }
    }
}
