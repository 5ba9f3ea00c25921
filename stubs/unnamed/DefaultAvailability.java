// Stands in for Coil's EmptyNetworkObserver: the availability used when no network monitor can be had; it always reports available.
package unnamed;

public final class DefaultAvailability implements Availability {
    @Override
    public boolean isAvailable() {
        return true;
    }
}
