package unnamed;

/**
 * The player route's sources screen's openings (ComposeScreenLambda case 12): kind 1 another item, kind 2 a
 * person; what is opened goes to the route's callback, then the route's task runs.
 */
public final class SourceCallback implements Callback {
    public final Callback callback;
    public final Supplier2 task;
    public final int kind;

    public SourceCallback(Callback callback, Supplier2 task, int kind) {
        this.callback = callback;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object opened) {
        callback.invoke(opened);
        task.invoke();
        return o57.a;
    }
}
