package unnamed;

/** An icon pack the icon library screen recommends: its JSON address and title (the screen shows whether it is installed). */
public final class RecommendedPack {
    public final String url;
    public final String title;

    public RecommendedPack(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
