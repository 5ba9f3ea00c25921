/*
 * Immutable record of one cached payload: namespace, key, payload text, size and three long times.
 * The constructor rejects null strings. equals and hashCode cover all seven fields, so two entries
 * are equal only when every field, the times included, matches.
 */
package unnamed;

public final class PlaybackCacheEntry {
    public final long accessedAt;
    public final long createdAt;
    public final long expiresAt;
    public final String namespace;
    public final String payload;
    public final long sizeBytes;

    public PlaybackCacheEntry(String namespace, String cacheKey, long expiresAt, long createdAt, long accessedAt, long sizeBytes, String payload) {
        super();
        namespace.getClass();
        cacheKey.getClass();
        payload.getClass();
        this.namespace = namespace;
        this.cacheKey = cacheKey;
        this.expiresAt = expiresAt;
        this.createdAt = createdAt;
        this.accessedAt = accessedAt;
        this.sizeBytes = sizeBytes;
        this.payload = payload;
    }
    /**
     * Declared after the constructor but assigned in it like the other final fields.
     */
    public final String cacheKey;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlaybackCacheEntry)) {
            return false;
        } else {
            PlaybackCacheEntry entry = (PlaybackCacheEntry)other;
            if (!z33.s(this.namespace, entry.namespace)) {
                return false;
            } else if (!z33.s(this.cacheKey, entry.cacheKey)) {
                return false;
            } else if (this.expiresAt != entry.expiresAt) {
                return false;
            } else if (this.createdAt != entry.createdAt) {
                return false;
            } else if (this.accessedAt != entry.accessedAt) {
                return false;
            } else if (this.sizeBytes != entry.sizeBytes) {
                return false;
            } else {
                return z33.s(this.payload, entry.payload);
            }
        }
    }

    public int hashCode() {
        int result = this.namespace.hashCode() * 31;
        result = HashSteps.withString(this.cacheKey, result, 31);
        result = LongHashSteps.withLong(this.expiresAt, result, 31);
        result = LongHashSteps.withLong(this.createdAt, result, 31);
        result = LongHashSteps.withLong(this.accessedAt, result, 31);
        result = LongHashSteps.withLong(this.sizeBytes, result, 31);
        return this.payload.hashCode() + result;
    }

    public String toString() {
        return "PlaybackCacheEntity(namespace=" + this.namespace + ", cacheKey=" + this.cacheKey + ", expiresAt=" + this.expiresAt + ", createdAt=" + this.createdAt + ", accessedAt=" + this.accessedAt + ", sizeBytes=" + this.sizeBytes + ", payload=" + this.payload + ')';
    }
}
