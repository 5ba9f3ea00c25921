// Stands in for Navigation's typed route (a @Serializable route object) under the name RouteRef; NavigationCore.routeOf gives its route string.
package unnamed;

public interface RouteRef {
}
