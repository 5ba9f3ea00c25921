// Stands in for Media3's DASH PlayerEmsgHandler.ManifestExpiryEventInfo under the name ExpiryEvent: when an emsg event that expires the manifest fires, and the manifest publish time it names.
package unnamed;

public final class ExpiryEvent {
    public final long eventTime;
    public final long publishTime;

    public ExpiryEvent(long eventTime, long publishTime) {
        this.eventTime = eventTime;
        this.publishTime = publishTime;
    }
}
