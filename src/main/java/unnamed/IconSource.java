package unnamed;

/**
 * A preset icon library the icon settings offer: its display name and the URL of its JSON index.
 */
public final class IconSource {
    public final String name;
    public final String url;

    public IconSource(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public final String toString() {
        return "IconSource(name=" + this.name + ", url=" + this.url + ")";
    }
}
