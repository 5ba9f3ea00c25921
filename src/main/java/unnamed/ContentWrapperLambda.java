package unnamed;

import kotlin.Unit;

/**
 * The content every destination of the navigation graph registers (SuspendActionContinuation
 * label 2): Navigation's (scope, back stack entry, composer, changed) content, which composes the
 * route's body with the entry. Kind 0 is the only kind the graph builds.
 */
public final class ContentWrapperLambda implements ComposableItem {
    public final int kind;
    public final TrackedComposableLambda body;

    public ContentWrapperLambda(int kind, TrackedComposableLambda body) {
        this.kind = kind;
        this.body = body;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // 0: the body compares the entry itself rather than trusting the caller's changed bits.
        body.invoke(entry, composer, 0);
        return Unit.INSTANCE;
    }
}
