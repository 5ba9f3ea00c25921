// Stands in for Compose's SnapshotMutationPolicy: structural, referential or never-equal comparison of state values; buildUrl (a media server resource's address at a route, ResumeDispatch kind 1) and u (the instance of an indication that draws nothing) are merged here under this name.
package unnamed;

import java.util.Objects;

public class Clock implements androidx.compose.runtime.SnapshotMutationPolicy {
    public static final StatePolicies STRUCTURAL = new StatePolicies(0);
    public static final StatePolicies REFERENTIAL = new StatePolicies(1);
    public static final StatePolicies NEVER = new StatePolicies(2);
    public static final StatePolicies DEFAULT = STRUCTURAL;
    /** The instance of an indication that draws nothing (NoIndicationInstance), merged under this name: a remember key of its IndicationModifier. */
    public static final Clock u = new Clock(3);
    public final int kind;

    Clock(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case 0:
                return Objects.equals(a, b);
            case 1:
                return a == b;
            default:
                return false;
        }
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return null;
    }

    /**
     * The address of a media server resource at a route (ResumeDispatch kind 1 matches image urls
     * against it): "main" is the resource's own address, another name the route of that name.
     * An unknown route throws IllegalArgumentException.
     */
    public static String buildUrl(MediaServerResource resource, String route) {
        if ("main".equals(route)) {
            return ConnectionViewModel.Companion.buildUrl(resource.port, resource.address, resource.getPath(), resource.secure);
        }
        for (Object item : resource.routes) {
            RouteInfo info = (RouteInfo) item;
            if (route.equals(info.name)) {
                return ConnectionViewModel.Companion.buildUrl(info.port, info.host, info.path, info.https);
            }
        }
        throw new IllegalArgumentException("No route " + route);
    }
}
