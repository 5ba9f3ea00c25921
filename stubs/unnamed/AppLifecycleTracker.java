// Stands in for androidx.lifecycle's ProcessLifecycleOwner: the app's lifecycle from its activities' counts; when the last one pauses or stops (a delayed check, ClickAction kind 28) it sends ON_PAUSE, then ON_STOP, to its registry.
package unnamed;

public final class AppLifecycleTracker {
    public final Payload registry;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public AppLifecycleTracker(Payload registry) {
        this.registry = registry;
    }
}
