package unnamed;

/** A copy of the item on a server, as the sources panel lists it: the server, its matching media source (if found), and whether it plays now. */
public final class SourceCandidate {
    public final MediaServerResource resource;
    public final MediaVersion mediaSource;
    public final boolean selected;

    public SourceCandidate(MediaServerResource resource, MediaVersion mediaSource, boolean selected) {
        this.resource = resource;
        this.mediaSource = mediaSource;
        this.selected = selected;
    }
}
