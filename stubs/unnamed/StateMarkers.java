// Stands in for kotlinx's markers of a reusable continuation's state under the app's renamed name.
package unnamed;

public final class StateMarkers {
    public static final Object CLAIMED = new kotlinx.coroutines.internal.Symbol("REUSABLE_CLAIMED");

    private StateMarkers() {
    }
}
