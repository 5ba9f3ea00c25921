package unnamed;

/** The player route's sources screen's back (ComposeScreenLambda case 12, kind 3): the route's task (an ActionTask2) runs. */
public final class SourceDismissAction implements Supplier2 {
    public final Supplier2 task;
    public final int kind;

    public SourceDismissAction(Supplier2 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        task.invoke();
        return o57.a;
    }
}
