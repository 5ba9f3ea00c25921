/*
 * Provides five three-argument callbacks, chosen by classId, that each build a fresh
 * ContinuationLambda with the same classId around the continuation given as the third argument and
 * run its invokeSuspend body at once with Unit. That body only rethrows a failed result through
 * ResultUtils.throwIfFailed and otherwise returns Unit, so invoke finishes synchronously and never
 * reads its first argument.
 */
package unnamed;

import kotlin.Unit;

public final class ContinuationLambda extends IndexedSource implements TriFunction {

    /**
     * Picks the branch in both methods. Values above 3 share the default branch.
     */
    public final int classId;

    @Override // unnamed.IndexedSource
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                ResultUtils.throwIfFailed(obj);
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwIfFailed(obj);
                return Unit.INSTANCE;
            case 2:
                ResultUtils.throwIfFailed(obj);
                return Unit.INSTANCE;
            case 3:
                ResultUtils.throwIfFailed(obj);
                return Unit.INSTANCE;
            default:
                ResultUtils.throwIfFailed(obj);
                return Unit.INSTANCE;
        }
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                // Passing the same id as classId keeps the new instance on the branch matching
                // this one.
                new ContinuationLambda(3, (ResumableCallback) obj3, 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                new ContinuationLambda(3, (ResumableCallback) obj3, 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                new ContinuationLambda(3, (ResumableCallback) obj3, 2).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                new ContinuationLambda(3, (ResumableCallback) obj3, 3).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ElapsedResult) obj2).getClass();
                new ContinuationLambda(3, (ResumableCallback) obj3, 4).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * i and the continuation go to IndexedSource, and i2 becomes classId.
     */
    public ContinuationLambda(int i, ResumableCallback resumableCallback, int i2) {
        super(i, resumableCallback);
        this.classId = i2;
    }
}
