package unnamed;

/** The image a media card shows (ContentCards.resolveSubtitle): its URL and whether it is the item's own primary image. */
public final class SubtitleText {
    public final String url;
    public final boolean isPrimary;

    public SubtitleText(String url, boolean primary) {
        this.url = url;
        this.isPrimary = primary;
    }
}
