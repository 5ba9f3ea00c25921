/*
 * Pairs a JSON object with an expiry timestamp. Two instances are equal only when both the JSON
 * and the timestamp match, and the hash mixes the same two parts.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class CachedValue {
    public final JsonObject value;

    public final long expiresAt;

    public CachedValue(JsonObject value, long until) {
        // This explicit null check makes a null value fail at construction with
        // NullPointerException, which is why hashCode can call value.hashCode() without a guard.
        value.getClass();
        this.value = value;
        this.expiresAt = until;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CachedValue)) return false;
        CachedValue that = (CachedValue) o;
        if (!StringUtils3.nullSafeEquals(value, that.value)) return false;
        return expiresAt == that.expiresAt;
    }

    @Override
    public final int hashCode() {
        int hash = value.hashCode();
        // The JSON hash is multiplied by 31 and the timestamp hash is added.
        return Long.hashCode(expiresAt) + hash * 31;
    }

    @Override
    public final String toString() {
        return "Cached(value=" + value + ", until=" + expiresAt + ")";
    }
}
