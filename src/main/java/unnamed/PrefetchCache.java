package unnamed;

/** A lazy layout's item reuse policy (Compose's LazyLayoutItemReusePolicy; ComposeScreenLambda case 6): the item content factory whose items it keeps for reuse. */
public final class PrefetchCache {
    public final PrefetchKeyMapper factory;

    public PrefetchCache(PrefetchKeyMapper factory) {
        this.factory = factory;
    }
}
