package unnamed;

/** A route row's semantics (ComposeScreenLambda case 8, kind 0): while a route write runs, its state reads the progress label. */
public final class RouteSemantics implements Callback {
    public final ResourceWriteState writeState;
    public final String progressLabel;
    public final int kind;

    public RouteSemantics(ResourceWriteState writeState, String progressLabel, int kind) {
        this.writeState = writeState;
        this.progressLabel = progressLabel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (writeState != null && writeState.busy && progressLabel != null) {
            ((ActionDispatcher2) receiver).dispatch(SemanticsProperties.STATE_DESCRIPTION, progressLabel);
        }
        return kotlin.Unit.INSTANCE;
    }
}
