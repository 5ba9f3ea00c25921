package unnamed;

// Stands in for the observer type that LifecycleListRegistrar keeps in its list while the
// lifecycle is started; the registrar calls no member of it.
public interface TrackedObserver {
}
