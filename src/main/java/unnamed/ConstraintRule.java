package unnamed;

/** A row of media_cache: one server response cached for a resource under a key, until expiresAt. */
public final class ConstraintRule {
    public final String resourceId;
    public final String key;
    public final long expiresAt;
    public final String payload;

    public ConstraintRule(String resourceId, String key, long expiresAt, String payload) {
        this.resourceId = resourceId;
        this.key = key;
        this.expiresAt = expiresAt;
        this.payload = payload;
    }
}
