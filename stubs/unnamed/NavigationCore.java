// Stands in for Navigation's NavControllerImpl under the name NavigationCore: the graph of destinations by route, the back stack, navigate and pop.
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class NavigationCore {
    public final Object owner;
    public final Function0<?> onChanged;
    /** The navigators by name (NavigatorProvider). */
    public final Navigators lifecycleRegistry = new Navigators();
    public final NavigationStack backStack = new NavigationStack();
    /** The destinations of the graph by route pattern. */
    public final Map<String, BaseKey> destinations = new LinkedHashMap<>();
    /** Saved state read back from a Bundle (rememberNavController's saver), kept for the graph to restore. */
    public Bundle navigatorStateToRestore;
    public Bundle[] backStackToRestore;
    /** Destination ids of the saved back stacks, and the id of the saved stack each belongs to. */
    public final Map<Integer, String> backStackMap = new LinkedHashMap<>();
    /** Each saved back stack by id: its entries' states in order. */
    public final LinkedHashMap<String, kotlin.collections.ArrayDeque<ab4>> backStackStates = new LinkedHashMap<>();
    public boolean deepLinkHandled;
    /** The destination-changed listeners (addOnDestinationChangedListener), told of the top entry after each change. */
    public final java.util.concurrent.CopyOnWriteArrayList<ListenerEntry> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The top entry of the back stack as a flow (currentBackStackEntryFlow), set on each change. */
    public final qd6 currentEntryFlow = y33.p(null);

    public NavigationCore(Object owner, Function0<?> onChanged) {
        this.owner = owner;
        this.onChanged = onChanged;
    }

    /** Adds a destination for a route pattern ("media/{id}") to the graph. */
    public BaseKey addDestination(String pattern) {
        BaseKey key = new BaseKey(this.lifecycleRegistry.first());
        key.setRoute(pattern);
        this.destinations.put(pattern, key);
        return key;
    }

    /** The route string of a route: a string as it is, a route object by its class name and fields as toString gives them. */
    public String routeOf(Object route) {
        if (route instanceof String) {
            return (String) route;
        }
        return String.valueOf(route);
    }

    /** The destination whose pattern matches route, with the arguments taken from it. */
    public RouteEntry match(String route) {
        BaseKey exact = this.destinations.get(route);
        if (exact != null) {
            return new RouteEntry(exact, new Bundle());
        }
        for (BaseKey key : this.destinations.values()) {
            RouteEntry entry = key.route.findEntry(route);
            if (entry != null) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Pushes an entry for route. A route no destination of the graph matches gets a destination of
     * its own, so typed routes navigate without a graph declared up front.
     */
    public void navigateTo(Object route, Object options) {
        String name = routeOf(route);
        RouteEntry entry = match(name);
        if (entry == null) {
            entry = new RouteEntry(addDestination(name), new Bundle());
        }
        BackStackEntry added = new BackStackEntry(entry.destination, entry.arguments);
        added.core = this;
        added.route = route;
        this.backStack.add(added);
        dispatchChanged();
    }

    public BaseKey currentKey() {
        return this.backStack.isEmpty() ? null : this.backStack.get(this.backStack.size() - 1).destination;
    }

    public BackStackEntry currentEntry() {
        return this.backStack.isEmpty() ? null : this.backStack.get(this.backStack.size() - 1);
    }

    /**
     * Pops entries above target (and target itself when inclusive). True when anything was popped.
     * The saved state of popped entries is not kept here, whatever saveState asks.
     */
    public boolean popUpTo(List popOperations, BaseKey target, boolean inclusive, boolean saveState) {
        boolean popped = false;
        while (!this.backStack.isEmpty()) {
            BackStackEntry top = this.backStack.get(this.backStack.size() - 1);
            if (top.destination.equals(target) && !inclusive) {
                break;
            }
            this.backStack.remove(this.backStack.size() - 1);
            popped = true;
            if (top.destination.equals(target)) {
                break;
            }
        }
        return popped;
    }

    /** Pops back to the newest entry of the destination with this route name. */
    public boolean popTo(String route, boolean inclusive, boolean saveState) {
        ArrayList popOperations = new ArrayList();
        for (int i = this.backStack.size() - 1; i >= 0; i--) {
            BaseKey destination = this.backStack.get(i).destination;
            if (destination.route != null && route.equals(destination.route.name)) {
                return popUpTo(popOperations, destination, inclusive, saveState);
            }
            popOperations.add(this.lifecycleRegistry.lookup(destination.id));
        }
        Log.i("NavController", "Ignoring popBackStack to route " + route + " as it was not found on the current back stack");
        return false;
    }

    public void dispatchChanged() {
        this.currentEntryFlow.setValue(currentEntry());
        this.onChanged.invoke();
        BackStackEntry top = currentEntry();
        if (top != null && this.owner instanceof NavigationController) {
            for (ListenerEntry listener : this.listeners) {
                listener.onNavigate((NavigationController) this.owner, top.destination);
            }
        }
    }

    /** Navigation's NavigatorProvider: the navigators added, by name. */
    public static final class Navigators {
        private final Map<String, KeyConfig> navigators = new LinkedHashMap<>();

        public void addObserver(KeyConfig navigator) {
            this.navigators.put(navigator.name, navigator);
        }

        /** addNavigator under its other name. */
        public void register(KeyConfig navigator) {
            addObserver(navigator);
        }

        /** The navigator of a destination: every destination here goes through the first one added. */
        public KeyConfig lookup(int destinationId) {
            return first();
        }

        KeyConfig first() {
            return this.navigators.isEmpty() ? null : this.navigators.values().iterator().next();
        }
    }

    /** The graph's destination with this id (findDestination), or null. */
    public BaseKey findDestination(int id) {
        for (BaseKey key : this.destinations.values()) {
            if (key.id == id) {
                return key;
            }
        }
        return null;
    }
}
