package unnamed;

/**
 * The playback request a cached URI source serves, as the JSON array the player was handed: its
 * hash prefixes the cache keys of the source, and its fourth element, when set, is the source's
 * stable cache key.
 */
public final class RequestInfo {
    public final String json;

    public RequestInfo(String json) {
        this.json = json;
    }
}
