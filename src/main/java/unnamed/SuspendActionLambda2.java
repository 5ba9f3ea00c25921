/*
 * Coroutine body that asks the owning list view model to load with a fixed fetch policy. create
 * binds a new instance to a fresh completion, keeping the same owner and policy. invoke casts its
 * arguments to a scope and a continuation, creates that instance and runs invokeSuspend.
 * invokeSuspend rethrows any failure carried in its result and then calls owner.load with the
 * stored policy. Branch 0 and other branches behave the same, except that create maps every
 * non-zero branch to 1.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendActionLambda2 extends IndexedSource implements SuspendFunction2 {
    public final int branch;
    public final ListViewModel owner;
    public final FetchPolicy target;


    public SuspendActionLambda2(ListViewModel owner, FetchPolicy target, ResumableCallback completion, int branch) {
        super(2, completion);
        this.branch = branch;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final ResumableCallback create(ResumableCallback completion, Object value) {
        switch (branch) {
            case 0:
                FetchPolicy target = this.target;
                return (ResumableCallback)(new SuspendActionLambda2(this.owner, target, completion, 0));
            default:
                target = this.target;
                // Any branch other than 0 becomes 1 in the new instance, which runs the same code
                // as branch 0.
                return (ResumableCallback)(new SuspendActionLambda2(this.owner, target, completion, 1));
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        Unit unit = Unit.INSTANCE;
        switch (branch) {
            case 0:
                ((SuspendActionLambda2)this.create((ResumableCallback)p2, (CoroutineScope)p1)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendActionLambda2)this.create((ResumableCallback)p2, (CoroutineScope)p1)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        FetchPolicy mode;
        switch (branch) {
            case 0:
                // A failed result is thrown here before load runs, so load is never called after a
                // failure.
                ResultUtils.throwOnFailure(result);
                mode = this.target;
                this.owner.load(mode);
                return unit;
            default:
                ResultUtils.throwOnFailure(result);
                mode = this.target;
                this.owner.load(mode);
                return unit;
        }
    }
}
