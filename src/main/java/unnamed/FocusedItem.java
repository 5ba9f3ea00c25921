package unnamed;

/** The item focused on the home screen (a card or the hero), with the poster its backdrop takes its tone from. */
public final class FocusedItem {
    public final MediaItem item;
    public final String posterUrl;

    public FocusedItem(MediaItem item, String posterUrl) {
        this.item = item;
        this.posterUrl = posterUrl;
    }
}
