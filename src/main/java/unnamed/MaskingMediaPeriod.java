/*
 * Stands in for a media period that may not exist yet: callers can prepare this wrapper first, and
 * the real period is created later from mediaSource and then driven through it. Preparation and
 * creation work in either order, because prepare stores the callback and prepares an existing
 * period, while createPeriod prepares the new period only when a callback is already present. A
 * pending seek position, when set, replaces the start position for preparation and for the first
 * track selection. Most calls forward straight to the wrapped period and need it to exist, while a
 * few return defaults until it does.
 */
package unnamed;

public final class MaskingMediaPeriod implements MediaPeriod, ReportListener {
    public final MediaPeriodId mediaPeriodId;
    public final Allocator allocator;
    public final long startPositionUs;
    public BaseSource mediaSource;
    public MediaPeriod period;
    public ReportListener callback;
    /**
     * The value -9223372036854775807L means no pending seek; any other value overrides
     * startPositionUs.
     */
    public long pendingSeekUs;

    public MaskingMediaPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long startPositionUs) {
        this.mediaPeriodId = mediaPeriodId;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        this.pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public final void handle(MediaPeriod source) {
        ReportListener callback = this.callback;
        String tag = PgsUtil.tag;
        callback.handle(this);
    }

    @Override
    public final boolean isLoading() {
        MediaPeriod period = this.period;
        String tag = PgsUtil.tag;
        return period.isLoading();
    }

    /**
     * Needs mediaSource to be assigned; the getClass call throws NullPointerException at once if
     * it is not. The new period starts at the pending seek if one is set, otherwise at
     * startPositionUs, and is prepared here only if prepare has already supplied a callback.
     */
    public final void createPeriod(MediaPeriodId id) {
        long pendingSeekUs = this.pendingSeekUs;
        if (pendingSeekUs == -9223372036854775807L) {
            pendingSeekUs = this.startPositionUs;
        }
        BaseSource mediaSource = this.mediaSource;
        mediaSource.getClass();
        MediaPeriod newPeriod = mediaSource.createPeriod(id, this.allocator, pendingSeekUs);
        this.period = newPeriod;
        if (this.callback != null) {
            newPeriod.prepare(this, pendingSeekUs);
        }
    }

    @Override
    public final long seekToUs(long positionUs) {
        MediaPeriod period = this.period;
        // Before the period exists, this returns Long.MIN_VALUE instead of seeking.
        return period != null ? period.seekToUs(positionUs) : Long.MIN_VALUE;
    }

    @Override
    public final long selectTracks(TrackSelectionPolicy[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        long pendingSeekUs = this.pendingSeekUs;
        // A pending seek is used only when the caller asks for the original start position. For
        // example, with startPositionUs 0 and pendingSeekUs 5000000, positionUs 0 selects at
        // 5000000, but positionUs 2000000 selects at 2000000. The pending seek is cleared either
        // way, so it applies at most once.
        if (pendingSeekUs == -9223372036854775807L || positionUs != this.startPositionUs) {
            pendingSeekUs = positionUs;
        }
        this.pendingSeekUs = -9223372036854775807L;
        MediaPeriod period = this.period;
        String tag = PgsUtil.tag;
        return period.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, pendingSeekUs);
    }

    @Override
    public final void maybeThrowError() {
        MediaPeriod period = this.period;
        String tag = PgsUtil.tag;
        period.maybeThrowError();
    }

    @Override
    public final long readDiscontinuity() {
        MediaPeriod period = this.period;
        String tag = PgsUtil.tag;
        return period.readDiscontinuity();
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        MediaPeriod period = this.period;
        String tag = PgsUtil.tag;
        return period.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public final void maybeThrowPrepareError() {
        MediaPeriod period = this.period;
        // Before the period exists, errors from refreshing the source are reported instead;
        // nothing is thrown when neither is set.
        if (period != null) {
            period.maybeThrowPrepareError();
            return;
        }
        BaseSource mediaSource = this.mediaSource;
        if (mediaSource != null) {
            mediaSource.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public final long seekToUsInternal(long positionUs) {
        MediaPeriod period = this.period;
        String tag = PgsUtil.tag;
        return period.seekToUsInternal(positionUs);
    }

    @Override
    public final void onContinueLoadingRequested(MediaPeriod source) {
        ReportListener callback = this.callback;
        String tag = PgsUtil.tag;
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final boolean canContinueLoading() {
        MediaPeriod period = this.period;
        // Returns false instead of failing while no period exists; continueLoading behaves the
        // same way.
        return period != null && period.canContinueLoading();
    }

    @Override
    public final long getNextLoadPositionUs() {
        MediaPeriod period = this.period;
        String tag = PgsUtil.tag;
        return period.getNextLoadPositionUs();
    }

    @Override
    public final void prepare(ReportListener callback, long positionUs) {
        // The callback is stored even when no period exists yet, so createPeriod can prepare the
        // period once it is created.
        this.callback = callback;
        MediaPeriod period = this.period;
        if (period != null) {
            long pendingSeekUs = this.pendingSeekUs;
            if (pendingSeekUs == -9223372036854775807L) {
                pendingSeekUs = this.startPositionUs;
            }
            period.prepare(this, pendingSeekUs);
        }
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        MediaPeriod period = this.period;
        String tag = PgsUtil.tag;
        return period.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        MediaPeriod period = this.period;
        return period != null && period.continueLoading(loadingInfo);
    }

    @Override
    public final long getBufferedPositionUs() {
        MediaPeriod period = this.period;
        String tag = PgsUtil.tag;
        return period.getBufferedPositionUs();
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        MediaPeriod period = this.period;
        String tag = PgsUtil.tag;
        period.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        MediaPeriod period = this.period;
        String tag = PgsUtil.tag;
        period.reevaluateBuffer(positionUs);
    }
}
