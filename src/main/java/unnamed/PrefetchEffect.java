package unnamed;

/**
 * A lazy layout's prefetch effect (ComposeScreenLambda case 6, kind 14): while the layout is in the
 * composition, its prefetch state holds the content factory, the layout state and the scheduler; leaving
 * clears them.
 */
public final class PrefetchEffect implements Callback {
    public final PrefetchHolder prefetch;
    public final PrefetchKeyMapper keyMapper;
    public final PrefetchValueWrapper wrapper;
    public final r85 scheduler;
    public final int kind;

    public PrefetchEffect(PrefetchHolder prefetch, PrefetchKeyMapper keyMapper, PrefetchValueWrapper wrapper, r85 scheduler, int kind) {
        this.prefetch = prefetch;
        this.keyMapper = keyMapper;
        this.wrapper = wrapper;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        prefetch.contentFactory = keyMapper;
        prefetch.layoutState = wrapper;
        prefetch.scheduler = scheduler;
        return (DisposeHandle) () -> {
            prefetch.contentFactory = null;
            prefetch.layoutState = null;
            prefetch.scheduler = null;
        };
    }
}
