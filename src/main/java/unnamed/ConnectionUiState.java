package unnamed;

import java.util.List;
import java.util.Set;

/** What the route list shows of route discovery: whether it runs, the routes it found, and the names of those chosen. */
public final class ConnectionUiState {
    public final boolean discovering;
    public final List<RouteInfo> discoveryState;
    public final Set<String> discoverySelection;

    public ConnectionUiState(boolean discovering, List<RouteInfo> discoveryState, Set<String> discoverySelection) {
        this.discovering = discovering;
        this.discoveryState = discoveryState;
        this.discoverySelection = discoverySelection;
    }
}
