// Stands in for kotlinx's ReadonlyStateFlow (what asStateFlow() returns) under the app's name for it:
// reads and collects its source; writes are refused.
package unnamed;

public final class ReadOnlyStateView implements BooleanState, ReadOnlyState {
    public final MutableStateFlow2 source;

    public ReadOnlyStateView(MutableStateFlow2 source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }

    /**
     * Kotlin's ReadonlyStateFlow has no write methods at all, whereas this stub has them and they
     * throw UnsupportedOperationException.
     */
    @Override
    public void setValue(Object value) {
        throw new UnsupportedOperationException("read-only state");
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        throw new UnsupportedOperationException("read-only state");
    }

    @Override
    public kotlinx.coroutines.flow.StateFlow getSubscriptionCount() {
        return source.getSubscriptionCount();
    }

    @Override
    public boolean tryEmit(Object value) {
        throw new UnsupportedOperationException("read-only state");
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("read-only state");
    }

    @Override
    public void resetReplayCache() {
        throw new UnsupportedOperationException("read-only state");
    }

    @Override
    public java.util.List getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return source.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "ReadonlyStateFlow(" + source.getValue() + ')';
    }
}
