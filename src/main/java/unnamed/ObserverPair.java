package unnamed;

/**
 * A back handler's two halves as SwitchFunction2 kind 0 switches them together: the navigation
 * event group (its children follow its enabled flag) and the back callback the activity's
 * dispatcher holds.
 */
public final class ObserverPair {
    public final EventGroup events;
    public final CallbackBase bridge;

    public ObserverPair(EventGroup events, CallbackBase bridge) {
        this.events = events;
        this.bridge = bridge;
    }
}
