// Stands in for Navigation's NavDestination.DeepLinkMatch under the name RouteEntry: the destination a route string matched and the arguments it carried.
package unnamed;

import android.os.Bundle;

public final class RouteEntry {
    public final BaseKey destination;
    public final Bundle arguments;

    public RouteEntry(BaseKey destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
