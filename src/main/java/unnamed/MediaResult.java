package unnamed;

/**
 * A media search result as its card shows it (ComposeBlock2 kind 2, the media result card): its
 * title, the artwork and the label on the poster.
 */
public final class MediaResult {
    public final String title;
    public final String posterLabel;
    public final Artwork artwork;

    public MediaResult(String title, String posterLabel, Artwork artwork) {
        this.title = title;
        this.posterLabel = posterLabel;
        this.artwork = artwork;
    }
}
