// Stands in for androidx.navigationevent's NavigationEventDispatcher under the name CallbackOwner: what a back callback is registered with.
package unnamed;

public class CallbackOwner {
}
