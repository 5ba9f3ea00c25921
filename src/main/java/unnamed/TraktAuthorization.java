/*
 * Value holding the url, code and expiry time in milliseconds of an authorization; the constructor
 * rejects a null url. equals compares url null-safely, code with equals and the expiry exactly.
 * hashCode combines all three with multiplier 31, and toString prints them.
 */
package unnamed;

public final class TraktAuthorization {
    public final String url;
    public final String code;
    public final long expiresAtMs;

    public TraktAuthorization(long expiresAtMs, String url, String code) {
        url.getClass();
        this.url = url;
        this.code = code;
        this.expiresAtMs = expiresAtMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TraktAuthorization) {
                TraktAuthorization traktAuthorization = (TraktAuthorization) o;
                // code.equals dereferences this.code, so a null code throws here.
                return DeepLinkUtils.nullSafeEquals(this.url, traktAuthorization.url) && this.code.equals(traktAuthorization.code) && this.expiresAtMs == traktAuthorization.expiresAtMs;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The url hash times 31 is combined with code, and then the expiry's Long hash is added.
        return Long.hashCode(this.expiresAtMs) + Concat.hashCombineString(this.code, this.url.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders2.startBuilder("TraktAuthorization(url=", this.url, ", code=", this.code, ", expiresAtMs=");
        return JsonMapUtils.appendLong(this.expiresAtMs, ")", sb);
    }
}
