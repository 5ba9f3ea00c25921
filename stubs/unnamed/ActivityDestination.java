// Stands in for Navigation's ActivityNavigator.Destination under the name ActivityDestination: a destination that ActivityNavigator makes.
package unnamed;

public class ActivityDestination extends BaseKey {
    public ActivityDestination(KeyConfig navigator) {
        super(navigator);
    }
}
