package unnamed;

/** The colours a poster gives its card (ContentCards): the background tone and the content colour on it (packed Compose colours). */
public final class PosterPalette {
    public final long background;
    public final long content;

    public PosterPalette(long background, long content) {
        this.background = background;
        this.content = content;
    }
}
