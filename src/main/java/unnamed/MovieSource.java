package unnamed;

/**
 * A detail request's source for a film (DetailSourceRequest.source): its identity; a film has no
 * season or episode metadata to show.
 */
public class MovieSource {
    public final MediaIdentity identity;

    public MovieSource(MediaIdentity identity) {
        this.identity = identity;
    }
}
