// Shows a real kotlinx CoroutineScope (the receiver the served builders hand a block) under the app's scope names.
package unnamed;

public final class ScopeView implements ContextScope {
    final kotlinx.coroutines.CoroutineScope real;

    private ScopeView(kotlinx.coroutines.CoroutineScope real) {
        this.real = real;
    }

    /** value as the app's scope when it is a real scope only; anything else as it is. */
    public static Object of(Object value) {
        return value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof CoroutineScope)
                ? new ScopeView((kotlinx.coroutines.CoroutineScope) value) : value;
    }

    @Override
    public ExecutionContext getCoroutineContext() {
        return CoroutineContext.of(real.getCoroutineContext());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScopeView ? real.equals(((ScopeView) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
