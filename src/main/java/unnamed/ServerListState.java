package unnamed;

/**
 * ServerListViewModel's state: the selected media, its loaded detail, the load's error, whether a
 * load runs and the person the person page shows (the detail as PersonDetails, completed from TMDB by
 * PersonInfoResolver). The three-argument constructor is the Kotlin defaults form the view model calls: bit 16
 * of defaults set leaves the error unset and bit 32 set leaves loading off, so (media, null, 30) marks
 * media as loading and (null, null, 63) is the empty state.
 */
public final class ServerListState {
    public final MediaIdentity source;
    public final MediaItem item;
    public final ErrorDetails error;
    public final boolean loading;
    public final PersonDetails person;

    public ServerListState(MediaIdentity source, MediaItem item, ErrorDetails error, boolean loading, PersonDetails person) {
        this.source = source;
        this.item = item;
        this.error = error;
        this.loading = loading;
        this.person = person;
    }

    public ServerListState(MediaIdentity source, MediaItem item, ErrorDetails error, boolean loading) {
        this(source, item, error, loading, null);
    }

    public ServerListState(MediaIdentity source, ErrorDetails error, int defaults) {
        this(source, null, (defaults & 16) != 0 ? null : error, (defaults & 32) == 0);
    }
}
