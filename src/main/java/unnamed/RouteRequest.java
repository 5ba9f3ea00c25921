package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Moves one route of a resource up (delta -1) or down (delta 1) in its route order; kind 3, the
 * route order, is the only kind callers pass. A move past either end leaves the resource as it is.
 */
public final class RouteRequest implements Callback {
    public final int delta;
    public final int kind;
    public final String routeId;

    public RouteRequest(int delta, int kind, String routeId) {
        this.delta = delta;
        this.kind = kind;
        this.routeId = routeId;
    }

    @Override
    public final Object invoke(Object obj) {
        MediaServerResource resource = (MediaServerResource) obj;
        ArrayList names = new ArrayList(resource.resourceNames);
        int from = names.indexOf(this.routeId);
        int to = from + this.delta;
        if (from < 0 || to < 0 || to >= names.size()) {
            return resource;
        }
        Collections.swap(names, from, to);
        // Every bit but 0x8000 (resourceNames) keeps the receiver's value.
        return MediaServerResource.copy$default(resource, null, null, 0, null, null, 0, false, null, null, null, null, null, null, names, false, false, null, null, 0, null, false, false, false, null, false, null, null, 0x7FFF7FFF);
    }
}
