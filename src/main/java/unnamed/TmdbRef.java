package unnamed;

/**
 * A widget item's TMDB reference as its id gives it: the TMDB id, where it came from (2: the
 * item's own id) and the media type ("tv" or "movie") a "tv." or "movie." prefix named, else null.
 */
public final class TmdbRef {
    public final String id;
    public final int origin;
    public final String mediaType;

    public TmdbRef(String id, int origin, String mediaType) {
        this.id = id;
        this.origin = origin;
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return "TmdbRef(id=" + id + ", origin=" + origin + ", mediaType=" + mediaType + ")";
    }
}
