package unnamed;

/**
 * What EmbyMatchFunction (kind 0) finds for a movie: the item, its matching Emby source (item
 * state stripped) and the position paired with the item.
 */
public final class CollectionFilter {
    public final MediaIdentity item;
    public final MediaServerResource source;
    public final long position;

    public CollectionFilter(MediaIdentity item, MediaServerResource source, long position) {
        this.item = item;
        this.source = source;
        this.position = position;
    }
}
