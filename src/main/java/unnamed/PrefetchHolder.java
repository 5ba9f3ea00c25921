package unnamed;

/**
 * A lazy layout's prefetch state (Compose's LazyLayoutPrefetchState, which Prefetcher is; ComposeScreenLambda case 6): while the
 * layout is in the composition, its prefetch effect hands it the item content factory, the layout's state
 * and the scheduler that prefetches run on; null otherwise.
 */
public final class PrefetchHolder extends Prefetcher {
    public PrefetchKeyMapper contentFactory;
    public PrefetchValueWrapper layoutState;
    public r85 scheduler;
}
