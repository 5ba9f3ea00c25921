// Stands in for the route part of Navigation's NavDestination under the name RouteMap: a route pattern ("media/{id}") of a destination and its matching of route strings.
package unnamed;

import android.os.Bundle;

public final class RouteMap {
    /** The pattern, as the destination was registered. */
    public final Object currentRoute;
    /** The destination the pattern belongs to. */
    public final Object baseKey;
    /** The route's name: the pattern as a string. */
    public final String name;

    public RouteMap(String pattern, BaseKey baseKey) {
        this.currentRoute = pattern;
        this.baseKey = baseKey;
        this.name = pattern;
    }

    /**
     * Matches a route string against the pattern segment by segment; a "{arg}" segment takes any
     * value, kept as a string argument. Null when the route does not match.
     */
    public RouteEntry findEntry(String route) {
        if (route == null) {
            return null;
        }
        String[] pattern = this.name.split("/", -1);
        String[] parts = route.split("/", -1);
        if (pattern.length != parts.length) {
            return null;
        }
        Bundle arguments = new Bundle();
        for (int i = 0; i < pattern.length; i++) {
            String segment = pattern[i];
            if (segment.startsWith("{") && segment.endsWith("}")) {
                arguments.putString(segment.substring(1, segment.length() - 1), parts[i]);
            } else if (!segment.equals(parts[i])) {
                return null;
            }
        }
        return new RouteEntry((BaseKey) this.baseKey, arguments);
    }
}
