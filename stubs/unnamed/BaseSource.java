// Stands in for Media3's MediaSource and BaseMediaSource: a source of media periods that publishes its timeline to every caller that prepared it.
package unnamed;

import java.util.ArrayList;

public abstract class BaseSource {
    private final ArrayList<ResultConsumer> callers = new ArrayList<>(1);
    private Timeline4 timeline;

    /** Prepares the source for a caller; a caller joining a prepared source gets its timeline at once. */
    public final void prepareSource(ResultConsumer caller, TransferListener transferListener) {
        callers.add(caller);
        if (callers.size() == 1) {
            prepareSourceInternal(transferListener);
        } else if (timeline != null) {
            caller.accept(this, timeline);
        }
    }

    /** Releases the source for a caller; the last caller's release releases the source itself. */
    public final void releaseSource(ResultConsumer caller) {
        callers.remove(caller);
        if (callers.isEmpty()) {
            timeline = null;
            releaseSourceInternal();
        }
    }

    /** Publishes a new timeline to the callers. */
    protected final void refreshSourceInfo(Timeline4 timeline) {
        this.timeline = timeline;
        for (ResultConsumer caller : new ArrayList<>(callers)) {
            caller.accept(this, timeline);
        }
    }

    public abstract MediaItem2 getMediaItem();

    /** Replaces the media item; only sources that support it override this. */
    public void updateMediaItem(MediaItem2 mediaItem) {
        throw new UnsupportedOperationException();
    }

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs);

    public abstract void releasePeriod(MediaPeriod mediaPeriod);

    protected abstract void prepareSourceInternal(TransferListener transferListener);

    protected abstract void releaseSourceInternal();
}
