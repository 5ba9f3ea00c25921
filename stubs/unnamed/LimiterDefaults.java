// Stands in for kotlinx.coroutines.sync's Semaphore(permits, acquiredPermits) default under the name LimiterDefaults: a new
// semaphore starts with no permits acquired.
package unnamed;

public final class LimiterDefaults {
    public static final int initialValue = 0;

    private LimiterDefaults() {
    }
}
