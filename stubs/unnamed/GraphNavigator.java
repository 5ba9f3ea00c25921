// Stands in for Navigation Compose's ComposeNavGraphNavigator under the name GraphNavigator: the navigator of nested
// graphs in a Compose NavHost, made with the registry it reads its navigators from (see RegistryObserver).
package unnamed;

public final class GraphNavigator extends KeyConfig {
    public final NavigationCore.Navigators registry;

    public GraphNavigator(NavigationCore.Navigators registry) {
        super("navigation");
        this.registry = registry;
    }
}
