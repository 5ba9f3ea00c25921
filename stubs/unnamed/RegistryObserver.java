// Stands in for Navigation's NavGraphNavigator under the name RegistryObserver: the navigator of nested graphs, made with the registry it reads its navigators from.
package unnamed;

public final class RegistryObserver extends KeyConfig {
    public final NavigationCore.Navigators registry;

    public RegistryObserver(NavigationCore.Navigators registry) {
        super("navigation");
        this.registry = registry;
    }
}
