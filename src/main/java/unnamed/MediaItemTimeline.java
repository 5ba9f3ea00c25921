package unnamed;

public final class MediaItemTimeline extends ForwardingTimeline {
    public final MediaItem2 mediaItem;

    public MediaItemTimeline(Timeline4 timeline4, MediaItem2 mediaItem2) {
        super(timeline4);
        this.mediaItem = mediaItem2;
    }

    @Override
    public final Window2 getWindow(int i, Window2 window2, long j) {
        super.getWindow(i, window2, j);
        MediaItem2 mediaItem2 = this.mediaItem;
        window2.mediaItem = mediaItem2;
        LocalConfiguration localConfiguration = mediaItem2.localConfiguration;
        // Windows keep the wrapped timeline's data but always carry this item; the uri is null
        // when the item has no local configuration.
        window2.uri = localConfiguration != null ? localConfiguration.uri : null;
        return window2;
    }
}
