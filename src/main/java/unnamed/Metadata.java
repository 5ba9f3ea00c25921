package unnamed;

/**
 * What a one-byte probe of a cached URI's server said about it: the full size (-1 when unknown),
 * the cache key built from it (null when the response allows no safe caching), and the validators
 * later range requests send back (a strong ETag and Last-Modified).
 */
public final class Metadata {
    public final long size;
    public final String key;
    public final String etag;
    public final String lastModified;

    public Metadata(long size, String key, String etag, String lastModified) {
        this.size = size;
        this.key = key;
        this.etag = etag;
        this.lastModified = lastModified;
    }
}
