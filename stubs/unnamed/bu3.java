package unnamed;

// Stands in for a merged holder class: here the lifecycle's AtomicReference wrapper (field l), or a ViewModelProvider (l) made for a store, factory and extras.
public final class bu3 {
    public final Object l;

    public bu3(Object l) {
        this.l = l;
    }

    /** ViewModelProvider.create(store, factory, extras), kept in l. */
    public bu3(androidx.lifecycle.ViewModelStore store, cb7 factory, q11 extras) {
        this(androidx.lifecycle.ViewModelProvider.Companion.create(store, factory, extras));
    }
}
