/*
 * Holds source plus two volatile cache slots whose writes show across threads.
 */
package unnamed;

public final class ProviderHolder {
    public volatile zk cachedRepository;
    public volatile k90 cachedClient;
    public final ay1 source;

    public ProviderHolder(ay1 source) {
        this.source = source;
    }
}
