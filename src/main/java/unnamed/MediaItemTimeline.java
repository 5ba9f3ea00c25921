package unnamed;

public final class MediaItemTimeline extends ForwardingTimeline {
    public final MediaItem2 mediaItem;

    public MediaItemTimeline(Timeline4 timeline4, MediaItem2 mediaItem2) {
        super(timeline4);
        this.mediaItem = mediaItem2;
    }

    @Override
    public final TimelineWindow getWindowAt(int i, TimelineWindow window2, long j) {
        super.getWindowAt(i, window2, j);
        MediaItem2 mediaItem2 = this.mediaItem;
        window2.mediaItem = mediaItem2;
        LocalConfiguration localConfiguration = mediaItem2.localConfiguration;
        // Windows keep the wrapped timeline's data but always carry this item; the tag is null
        // when the item has no local configuration.
        window2.tag = localConfiguration != null ? localConfiguration.tag : null;
        return window2;
    }
}
