package unnamed;

/** A lazy layout's subcompose layout state (Compose's SubcomposeLayoutState; ComposeScreenLambda case 6): the reuse policy of its slots. */
public final class PrefetchValueWrapper {
    public final PrefetchCache reusePolicy;

    public PrefetchValueWrapper(PrefetchCache reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}
