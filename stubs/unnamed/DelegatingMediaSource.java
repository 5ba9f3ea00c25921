// Stands in for Media3's WrappingMediaSource: a media source that wraps one child source and passes its periods and timeline on.
package unnamed;

public abstract class DelegatingMediaSource extends CompositeSource {
    public final BaseSource mediaSource;

    protected DelegatingMediaSource(BaseSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Override
    protected void prepareSourceInternal(TransferListener transferListener) {
        super.prepareSourceInternal(transferListener);
        prepareChildSource(null, mediaSource);
    }

    @Override
    public MediaItem2 getMediaItem() {
        return mediaSource.getMediaItem();
    }

    @Override
    public void updateMediaItem(MediaItem2 mediaItem) {
        mediaSource.updateMediaItem(mediaItem);
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return mediaSource.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        mediaSource.releasePeriod(mediaPeriod);
    }

    @Override
    public final void onChildSourceInfoRefreshed(Object id, BaseSource source, Timeline4 timeline) {
        onChildSourceInfoRefreshed(timeline);
    }

    /** The wrapped source's new timeline; published unchanged unless overridden. */
    public void onChildSourceInfoRefreshed(Timeline4 timeline) {
        refreshSourceInfo(timeline);
    }
}
