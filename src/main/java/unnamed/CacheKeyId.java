package unnamed;

/**
 * Another name of the resource id value class Id.
 */
public final class CacheKeyId extends Id {
    public CacheKeyId(String value) {
        super(value);
    }
}
