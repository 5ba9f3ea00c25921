/*
 * Callback that builds a new DualFlushTask over its scroll source on each call, passing 0 for type
 * 0 and 1 for any other type. The argument must be a ScopeReceiver, or the cast throws.
 */
package unnamed;

public final class ScrollStateFactory implements Callback {
    public final int type;
    public final ScrollSource source;

    public ScrollStateFactory(ScrollSource scrollSource, int type) {
        this.type = type;
        this.source = scrollSource;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        ScrollSource scrollSource = this.source;
        ScopeReceiver receiver = (ScopeReceiver) obj;
        switch (i) {
            case 0:
                return new DualFlushTask(scrollSource, 0);
            default:
                return new DualFlushTask(scrollSource, 1);
        }
    }
}
