/*
 * Forwards startAsync and getScope unchanged to the wrapped delegate, adding no behaviour of its
 * own.
 */
package unnamed;

public final class DelegatingProvider implements AsyncTaskOwner {
    public final AsyncTaskOwner delegate;

    public DelegatingProvider(AsyncTaskOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Modifier2 startAsync(AsyncBlock input, AsyncOptions context) {
        return this.delegate.startAsync(input, context);
    }

    @Override
    public final TaskScope getScope() {
        return this.delegate.getScope();
    }
}
