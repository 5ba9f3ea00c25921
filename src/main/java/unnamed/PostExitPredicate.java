package unnamed;

public final class PostExitPredicate extends ConstantBase implements SuspendFunction2 {
    public final ExitHost host;

    public PostExitPredicate(ExitHost host) {
        super(2);
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExitState exitState = (ExitState) obj;
        ExitState exitState2 = (ExitState) obj2;
        ExitState exitState3 = ExitState.PostExit;
        return exitState == exitState3 && exitState2 == exitState3 && !host.state.pending;
    }
}
