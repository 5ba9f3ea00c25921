// Stands in for Compose's TraversablePrefetchStateNode key (PrefetchState.KEY) under the name PrefetchKey.
package unnamed;

public final class PrefetchKey {
    public final String name;

    public PrefetchKey(String name) {
        this.name = name;
    }
}
