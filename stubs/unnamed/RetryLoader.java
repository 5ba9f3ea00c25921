// Stands in for Media3's DASH PlayerEmsgHandler.PlayerEmsgCallback: the receiver of manifest refresh and expiry events from the emsg handler.
package unnamed;

public interface RetryLoader {
}
