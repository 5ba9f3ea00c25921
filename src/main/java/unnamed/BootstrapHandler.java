package unnamed;

/**
 * A DisposableEffect body, by kind. Kind 21 (ComposeHelpers3.RenderComponentItem, keyed on the view
 * model): the component screen's message is cleared when the screen leaves. Kind 17 is no effect but a video cache
 * source's byte counter (onBytesRead).
 */
public final class BootstrapHandler implements th2 {
    public final int kind;
    public final Object target;

    public BootstrapHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a(Object disposableEffectScope) {
        switch (kind) {
            case 21: {
                ComponentScreenViewModel viewModel = (ComponentScreenViewModel) target;
                return (jq1) viewModel::clearMessage;
            }
            case 17:
                // The cache writer read bytes from its upstream (CachedVideoDataSource's counter).
                ((VideoCacheCounters) target).countBytesRead(((Number) disposableEffectScope).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("BootstrapHandler kind " + kind + " is not written");
        }
    }

    /** The byte-count lambda's call (CachingDataSource, kind 17): count bytes were read. */
    public final void onBytesRead(int count) {
        a(count);
    }
}
