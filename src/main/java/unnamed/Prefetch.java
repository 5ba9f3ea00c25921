/*
 * Result variant holding a url, a status, an optional error and an optional session id. The second
 * constructor clears error and sessionId according to mask bits 4 and 8 and ignores the other
 * bits. equals compares the strings null-safely and status by reference; hashCode mixes all four
 * with multiplier 31, and toString lists them.
 */
package unnamed;

public final class Prefetch extends PrefetchResult {
    public final String url;
    public final PrefetchStatus status;
    public final String error;
    public final String sessionId;

    public Prefetch(String url, PrefetchStatus prefetchStatus, String str2, String str3) {
        this.url = url;
        this.status = prefetchStatus;
        this.error = str2;
        this.sessionId = str3;
    }

    // Bits 4 and 8 of mask leave error and sessionId unset.
    public Prefetch(String url, PrefetchStatus prefetchStatus, String str2, String str3, int mask) {
        // For example, mask 12 leaves both null, while mask 4 nulls only error.
        this(url, prefetchStatus, (mask & 4) != 0 ? null : str2, (mask & 8) != 0 ? null : str3);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Prefetch)) {
            return false;
        }
        Prefetch prefetch = (Prefetch)object;
        if (!DeepLinkUtils.nullSafeEquals(this.url, prefetch.url)) {
            return false;
        }
        if (this.status != prefetch.status) {
            return false;
        }
        if (!DeepLinkUtils.nullSafeEquals(this.error, prefetch.error)) {
            return false;
        }
        return DeepLinkUtils.nullSafeEquals(this.sessionId, prefetch.sessionId);
    }

    public final int hashCode() {
        // A null url throws NullPointerException here.
        int n = this.url.hashCode();
        int n2 = this.status.hashCode();
        String string = this.error;
        int n3 = 0;
        int n4 = string == null ? 0 : ((Object)string).hashCode();
        string = this.sessionId;
        if (string != null) {
            n3 = string.hashCode();
        }
        // Computes ((urlHash*31 + statusHash)*31 + errorHash)*31 + sessionHash, where a null
        // string counts as 0.
        return ((n * 31 + n2) * 31 + n4) * 31 + n3;
    }

    public final String toString() {
        return "Prefetch(url=" + this.url + ", status=" + (Object)this.status + ", error=" + this.error + ", sessionId=" + this.sessionId + ")";
    }
}
