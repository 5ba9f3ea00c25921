package unnamed;

/**
 * The custom data a cached URI's range request carries to the upstream data source: the range,
 * the cache key and the validators the response must match, and who hears of the transfer (a
 * transfer listener, or the cache's suspend callback).
 */
public final class Failure2 {
    public final long position;
    public final long length;
    public final String key;
    public final String etag;
    public final String lastModified;
    public final Object callback;

    public Failure2(long position, long length, String key, String etag, String lastModified, Object callback) {
        this.position = position;
        this.length = length;
        this.key = key;
        this.etag = etag;
        this.lastModified = lastModified;
        this.callback = callback;
    }
}
