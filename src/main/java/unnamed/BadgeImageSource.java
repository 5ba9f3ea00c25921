package unnamed;

/**
 * One image a badge pack names: its key in the pack and the address it is downloaded from
 * (BackgroundActionContinuation kind 16 looks for its downloaded file; ImageSource there is this
 * meaning, not the image loader's).
 */
public final class BadgeImageSource {
    public final String key;
    public final String url;

    public BadgeImageSource(String key, String url) {
        key.getClass();
        url.getClass();
        this.key = key;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BadgeImageSource && key.equals(((BadgeImageSource) other).key) && url.equals(((BadgeImageSource) other).url);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + url.hashCode();
    }

    @Override
    public String toString() {
        return "BadgeImageSource(key=" + key + ", url=" + url + ")";
    }
}
