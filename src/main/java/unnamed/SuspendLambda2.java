/*
 * Defines a callback whose invoke builds a new SuspendLambda2 from the given ResumableCallback and
 * runs its body at once with Unit. The body passes its input to ResultUtils.throwOnFailure and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendLambda2 extends IndexedSource implements Callback {
    @Override
    public final Object invokeSuspend(Object obj2) {
        ResultUtils.throwOnFailure(obj2);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        ResumableCallback resumableCallback = (ResumableCallback) obj;
        SuspendLambda2 suspendLambda = new SuspendLambda2(1, resumableCallback);
        Unit unit = UnitValue.INSTANCE;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    public SuspendLambda2(int i, ResumableCallback completion) {
        super(i, completion);
    }
}
