package unnamed;

/**
 * Where a disc image is: a local path or file: URI, or an http(s) URL.
 */
public final class DiscConfig {
    public final String location;

    public DiscConfig(String location) {
        this.location = location;
    }
}
