/*
 * Resumption object for EnhancementRepository.storeCache. q stores the incoming result, sets the
 * sign bit of state and re-enters storeCache. Every argument is null or zero except this object,
 * which carries the saved fields.
 */
package unnamed;

public final class ResumableStoreCall extends oz0 {
    public final EnhancementRepository owner;
    public int state;
    public String namespace;
    public String cacheKey;
    public String payload;
    public long createdAt;
    public long expiresAt;
    public long sizeBytes;
    public Object result;

    public ResumableStoreCall(EnhancementRepository owner, oz0 storeCache) {
        super(storeCache);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.storeCache(null, null, 0L, null, 0L, this);
    }
}
