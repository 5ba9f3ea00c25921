// Stands in for Media3's Loader.LoadErrorAction under the obfuscated name i23: what to do after a failed load (type 0 retry, 1 retry and reset the error count, 2 don't retry, 3 fatal) and after what delay.
package unnamed;

public final class i23 {
    public final long a;
    public final int b;

    public i23(long retryDelayMillis, int type, boolean unused) {
        this.a = retryDelayMillis;
        this.b = type;
    }

    public boolean isRetry() {
        return b == 0 || b == 1;
    }
}
