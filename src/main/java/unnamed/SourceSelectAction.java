package unnamed;

/**
 * The player route's sources screen's play (ComposeScreenLambda case 12, kind 0): the chosen playback entry
 * and its stream's key go to the route's callback, then the route's task runs.
 */
public final class SourceSelectAction implements hi2 {
    public final Callback callback;
    public final Supplier2 task;
    public final int kind;

    public SourceSelectAction(Callback callback, Supplier2 task, int kind) {
        this.callback = callback;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object l(Object entry, Object streamKey) {
        callback.invoke(new Pair2(entry, streamKey));
        task.invoke();
        return o57.a;
    }
}
