package unnamed;

// Stands in for a merged holder class: here the lifecycle's AtomicReference wrapper (field l), or a ViewModelProvider (l) made for a store, factory and extras;
// kind 28 Compose's DepthSortedSet (l the set of layout nodes by depth, h adds one), kind 16 the DrawTransform of a draw context (l).
public final class bu3 {
    public final Object l;

    public bu3(Object l) {
        this.l = l;
    }

    /** Kind 28: an empty DepthSortedSet, its nodes ordered by depth, then by identity. */
    public bu3(int kind) {
        this.l = new bb6((a, b) -> {
            int byDepth = Integer.compare(((PlaybackNode) a).depth, ((PlaybackNode) b).depth);
            return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
        });
    }

    /** Kind 16: the DrawTransform of the draw context owner. */
    public bu3(int kind, Object owner) {
        this.l = owner;
    }

    /** Adds a layout node to the DepthSortedSet (kind 28). */
    public void h(Object node) {
        ((bb6) l).add(node);
    }

    /** ViewModelProvider.create(store, factory, extras), kept in l. */
    public bu3(androidx.lifecycle.ViewModelStore store, cb7 factory, q11 extras) {
        this(androidx.lifecycle.ViewModelProvider.Companion.create(store, factory, extras));
    }
}
