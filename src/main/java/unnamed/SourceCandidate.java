package unnamed;

/** A copy of the item on a server, as the sources panel lists it: the server, the item's id there and its matching media source (if found), and whether it plays now. */
public final class SourceCandidate {
    public final MediaServerResource resource;
    public final String itemId;
    public final MediaVersion mediaSource;
    public final boolean selected;

    public SourceCandidate(MediaServerResource resource, String itemId, MediaVersion mediaSource, boolean selected) {
        this.resource = resource;
        this.itemId = itemId;
        this.mediaSource = mediaSource;
        this.selected = selected;
    }
}
