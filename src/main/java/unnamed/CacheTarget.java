/*
 * Immutable value tying a dx2 url to an expiry in milliseconds and an authorization-removed flag,
 * with equality, hashing and text built from all three fields.
 */
package unnamed;

public final class CacheTarget {
    public final dx2 url;
    public final long expiresAtMs;
    public final boolean authorizationRemoved;

    public CacheTarget(dx2 url, long j, boolean z) {
        this.url = url;
        this.expiresAtMs = j;
        this.authorizationRemoved = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheTarget)) {
            return false;
        }
        CacheTarget other = (CacheTarget) obj;
        // The url is compared first through z33.s, then the expiry and the flag with plain
        // equality; any mismatch returns false.
        if (!z33.s(this.url, other.url) || this.expiresAtMs != other.expiresAtMs || this.authorizationRemoved != other.authorizationRemoved) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash dereferences url.h, so a null url throws NullPointerException here;
        // Boolean.hashCode adds 1231 when authorizationRemoved is true and 1237 when false.
        return Boolean.hashCode(this.authorizationRemoved) + HashHelper.mixLong(this.expiresAtMs, this.url.h.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Target(url=" + this.url + ", expiresAtMs=" + this.expiresAtMs + ", authorizationRemoved=" + this.authorizationRemoved + ')';
    }
}
