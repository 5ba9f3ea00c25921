/*
 * An immutable pair of a SimpleExtractableMediaSource as client and an AndroidBindingServer as
 * cache, both set once in the constructor.
 */
package unnamed;

public final class ServicePair {
    public final SimpleExtractableMediaSource client;
    public final AndroidBindingServer cache;

    public ServicePair(SimpleExtractableMediaSource simpleExtractableMediaSource, AndroidBindingServer androidBindingServer) {
        this.client = simpleExtractableMediaSource;
        this.cache = androidBindingServer;
    }
}
