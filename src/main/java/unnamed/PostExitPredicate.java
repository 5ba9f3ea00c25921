package unnamed;

public final class PostExitPredicate extends ConstantBase implements SuspendFunction2 {
    public final ExitHost host;

    public PostExitPredicate(ExitHost host) {
        super(2);
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EnterExitPhase exitState = (EnterExitPhase) obj;
        EnterExitPhase exitState2 = (EnterExitPhase) obj2;
        EnterExitPhase exitState3 = EnterExitPhase.PostExit;
        return exitState == exitState3 && exitState2 == exitState3 && !host.state.pending;
    }
}
