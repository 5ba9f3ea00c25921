/*
 * One coroutine body class that serves three tasks, chosen by label. Labels 0 and 1 call
 * MpvPlayerCore.cancelPreload on the owner and yield Unit, and any other label returns
 * owner.debugBuild(). invoke builds a new instance with the same owner and label through create
 * and runs it at once; create maps any label above 1 to 2.
 */
package unnamed;

import kotlin.Unit;

public final class MpvPlayerCoreTask extends CoroutineLambda implements SuspendFunction2 {
    public final int label;
    public final MpvPlayerCore owner;

    public MpvPlayerCoreTask(MpvPlayerCore $captured_local_variable$0, CoroutineContinuation $completion, int i) {
        super(2, $completion);
        this.label = i;
        this.owner = $captured_local_variable$0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.label;
        Unit unit = UnitValue.INSTANCE;
        CoroutineScope2 scope = (CoroutineScope2) p1;
        CoroutineContinuation completion = (CoroutineContinuation) p2;
        // Labels 0 and 1 discard the result of invokeSuspend and return Unit, while the default
        // returns it, so a suspend marker or the debugBuild value passes through.
        switch (i) {
            case 0:
                ((MpvPlayerCoreTask) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((MpvPlayerCoreTask) create(completion, scope)).invokeSuspend(unit);
                return unit;
            default:
                return ((MpvPlayerCoreTask) create(completion, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
        switch (this.label) {
            case 0:
                return new MpvPlayerCoreTask(this.owner, continuation, 0);
            case 1:
                return new MpvPlayerCoreTask(this.owner, continuation, 1);
            default:
                return new MpvPlayerCoreTask(this.owner, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        Unit unit = UnitValue.INSTANCE;
        MpvPlayerCore mpvPlayerCore = this.owner;
        switch (i) {
            case 0:
                // throwOnFailure rethrows when the resumed value is a failure, before any work is
                // done.
                ResultUtils.throwOnFailure(obj);
                MpvPlayerCore.cancelPreload(mpvPlayerCore);
                return unit;
            case 1:
                ResultUtils.throwOnFailure(obj);
                MpvPlayerCore.cancelPreload(mpvPlayerCore);
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                return mpvPlayerCore.debugBuild();
        }
    }
}
