// Stands in for Media3's ProgressiveMediaSource as DiscMediaSource builds it for a disc title: it keeps what it is built
// from (the title's data source and extractors, the load error policy) and publishes one seekable period of the duration
// its extractor's seek map gives (the disc title's; unknown when it has none); its periods are the playback engine's part, which this build does not have: they prepare with no tracks.
package unnamed;

public class DiscMediaPeriodSource extends BaseSource {
    public final MediaItem2 mediaItem;
    public final DataSourceFactory dataSourceFactory;
    public final Object extractorsFactory;
    public final Object drmSessionManagerProvider;
    public final Object loadErrorHandlingPolicy;
    public final int continueLoadingCheckIntervalBytes;
    public final boolean suppressPrefetch;
    public final Object downloadExecutor;

    /**
     * The DRM provider, check interval, prefetch flag and download executor are only stored here,
     * whereas ProgressiveMediaSource uses them for its periods' loading and DRM.
     */
    public DiscMediaPeriodSource(MediaItem2 mediaItem, DataSourceFactory dataSourceFactory, Object extractorsFactory,
            Object drmSessionManagerProvider, Object loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes,
            boolean suppressPrefetch, Object downloadExecutor) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.suppressPrefetch = suppressPrefetch;
        this.downloadExecutor = downloadExecutor;
    }

    @Override
    public MediaItem2 getMediaItem() {
        return mediaItem;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
    }

    /** The title's duration as its extractor's seek map gives it (a disc title's extractor, SeekableExtractor, holds it), in µs. */
    private long durationUs() {
        Object factory = extractorsFactory instanceof TaggedDispatcher ? ((TaggedDispatcher) extractorsFactory).target : extractorsFactory;
        try {
            // The duration is read from extractors created when the source is prepared, before any
            // data is loaded, whereas ProgressiveMediaSource publishes its timeline again once a
            // period's extractor outputs its seek map.
            for (Extractor extractor : factory instanceof ExtractorsFactory ? ((ExtractorsFactory) factory).createExtractors() : new Extractor[0]) {
                if (extractor instanceof SeekableExtractor && ((SeekableExtractor) extractor).durationUs > 0L) {
                    return ((SeekableExtractor) extractor).durationUs;
                }
            }
        } catch (IllegalAccessException e) {
            // No extractor: the duration stays unknown.
        }
        return -9223372036854775807L;
    }

    @Override
    protected void prepareSourceInternal(TransferListener transferListener) {
        long durationUs = durationUs();
        refreshSourceInfo(new Timeline4() {
            @Override
            public PlaybackPeriod getPeriod(int periodIndex, PlaybackPeriod period, boolean setIds) {
                period.set(null, setIds ? TimelineWindow.SINGLE_WINDOW_UID : null, 0, durationUs, 0L, p5.d, false, 0L);
                return period;
            }

            @Override
            public int getPeriodCount() {
                return 1;
            }

            @Override
            public int getIndexOfPeriod(Object uid) {
                return TimelineWindow.SINGLE_WINDOW_UID.equals(uid) ? 0 : -1;
            }

            @Override
            public Object getUidOfPeriod(int periodIndex) {
                return TimelineWindow.SINGLE_WINDOW_UID;
            }

            @Override
            public TimelineWindow getWindowAt(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
                return window.set(TimelineWindow.SINGLE_WINDOW_UID, mediaItem, null, -9223372036854775807L, -9223372036854775807L,
                        -9223372036854775807L, true, false, null, 0L, durationUs, 0, 0, 0L);
            }

            @Override
            public int getWindowCount() {
                return 1;
            }
        });
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return new MediaPeriod() {
            @Override
            public void prepare(ReportListener callback, long positionUs) {
                callback.handle(this);
            }

            @Override
            public void maybeThrowPrepareError() {
            }

            @Override
            public void maybeThrowError() {
            }

            @Override
            public TrackGroupArray getTrackGroups() {
                return TrackGroupArray.EMPTY;
            }

            @Override
            public long selectTracks(TrackSelectionPolicy[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
                    boolean[] streamResetFlags, long positionUs) {
                return positionUs;
            }

            @Override
            public void discardBuffer(long positionUs, boolean toKeyframe) {
            }

            @Override
            public long readDiscontinuity() {
                return -9223372036854775807L;
            }

            @Override
            public long seekToUs(long positionUs) {
                return positionUs;
            }

            @Override
            public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
                return positionUs;
            }

            @Override
            public long getBufferedPositionUs() {
                return Long.MIN_VALUE;
            }

            @Override
            public long getNextLoadPositionUs() {
                return Long.MIN_VALUE;
            }

            @Override
            public boolean continueLoading(LoadingInfo loadingInfo) {
                return false;
            }

            @Override
            public boolean canContinueLoading() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return false;
            }

            @Override
            public void reevaluateBuffer(long positionUs) {
            }
        };
    }

    /**
     * This stub does nothing here, whereas ProgressiveMediaSource releases the period's loader and
     * sample queues.
     */
    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
    }

    /**
     * This stub does nothing here, whereas ProgressiveMediaSource releases its DRM session
     * manager.
     */
    @Override
    protected void releaseSourceInternal() {
    }
}
