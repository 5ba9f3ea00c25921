// Stands in for navigation-compose's DialogNavigator.Destination: a destination (BaseKey) shown as a dialog by its navigator.
package unnamed;

public class DialogDestination extends BaseKey {
    public DialogDestination(KeyConfig navigator) {
        super(navigator);
    }
}
