package unnamed;

/**
 * Passes both calls unchanged to the delegate.
 */
public final class DelegatingProvider implements AsyncTaskOwner {
    public final AsyncTaskOwner delegate;

    public DelegatingProvider(AsyncTaskOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Modifier2 modifierFor(TaskInput input, TaskContext context) {
        return this.delegate.modifierFor(input, context);
    }

    @Override
    public final TaskHandle handle() {
        return this.delegate.handle();
    }
}
