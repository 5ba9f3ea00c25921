package unnamed;

import kotlin.Unit;

/**
 * Suspend block whose kind selects its task. Kind 17 registers a lifecycle scope with its lifecycle
 * once launched: while the lifecycle is at least INITIALIZED the scope observes it, else the scope's
 * context is cancelled.
 */
public final class SuspendTask4 extends SuspendLambda implements SuspendFunction2 {
    public final int kind;
    public final Object target;

    public SuspendTask4(Object target, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendTask4) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SuspendTask4(this.target, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LifecycleScope scope = (LifecycleScope) this.target;
        if (scope.lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
            scope.lifecycle.addObserver(scope);
        } else {
            kotlinx.coroutines.JobKt.cancel(scope.coroutineScope, null);
        }
        return Unit.INSTANCE;
    }
}
