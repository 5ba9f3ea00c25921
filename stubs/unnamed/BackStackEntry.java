// Stands in for Navigation's NavBackStackEntry under the name BackStackEntry (NavEntry is its saved-state side): an entry of the back stack, its destination and arguments.
package unnamed;

import android.os.Bundle;

public final class BackStackEntry extends NavEntry {
    public final BaseKey destination;
    public final Arguments savedStateHolder;
    /** The controller whose back stack holds this entry, and the route object it was opened with (navigateTo sets them). */
    public NavigationCore core;
    public Object route;
    /** The saveable values of the entry's content (its SaveableStateProvider's registry). */
    public final StateHelpers.SavedStates savedStates = new StateHelpers.SavedStates();

    public BackStackEntry(BaseKey destination, Bundle arguments) {
        super(java.util.UUID.randomUUID().toString(), arguments);
        this.destination = destination;
        this.savedStateHolder = new Arguments();
    }

    @Override
    public String getRoute() {
        return destination.route == null ? null : (String) destination.route.currentRoute;
    }

    /** The entry's arguments as the navigator reads them back. */
    public final class Arguments {
        public Bundle toBundle() {
            return BackStackEntry.this.arguments();
        }
    }
}
