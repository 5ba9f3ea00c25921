package unnamed;

/** One source a continue-watching item can be played from: the server and the item as that server has it. */
public final class ContinueWatchingSource {
    public final MediaServerResource source;
    public final MediaItem item;

    public ContinueWatchingSource(MediaServerResource source, MediaItem item) {
        source.getClass();
        item.getClass();
        this.source = source;
        this.item = item;
    }
}
