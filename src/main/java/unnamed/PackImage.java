package unnamed;

/**
 * One image of an imported badge pack that exists on disk: its key and url in the pack and the
 * path of the downloaded file.
 */
public final class PackImage {
    public final String key;
    public final String url;
    public final String path;

    public PackImage(String key, String url, String path) {
        this.key = key;
        this.url = url;
        this.path = path;
    }
}
