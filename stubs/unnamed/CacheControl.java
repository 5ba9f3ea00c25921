// Stands in for OkHttp's CacheControl under its obfuscated field names, parsed by the served okhttp3.CacheControl.
package unnamed;

public final class CacheControl {
    public static final int n = -1;
    /** no-cache, no-store, max-age seconds (-1 when absent), s-maxage seconds. */
    public final boolean a;
    public final boolean b;
    public final int c;
    public final int d;

    public CacheControl(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds) {
        this.a = noCache;
        this.b = noStore;
        this.c = maxAgeSeconds;
        this.d = sMaxAgeSeconds;
    }

    public static CacheControl parse(Headers headers) {
        okhttp3.CacheControl real = okhttp3.CacheControl.parse(okhttp3.Headers.of(headers.namesAndValues));
        return new CacheControl(real.noCache(), real.noStore(), real.maxAgeSeconds(), real.sMaxAgeSeconds());
    }
}
