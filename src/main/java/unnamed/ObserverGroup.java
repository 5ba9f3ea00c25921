package unnamed;

/** A remember observer that holds further observers of its own (searched by ContinueWatchingSync.containsNested). */
public class ObserverGroup implements StateObserver {
    public final NodeList2 children = new NodeList2(new ObserverHolder[16]);

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
    }

    @Override
    public void onAbandoned() {
    }
}
