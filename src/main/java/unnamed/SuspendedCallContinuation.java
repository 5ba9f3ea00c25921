package unnamed;

import kotlin.Unit;

public final class SuspendedCallContinuation extends ChainedContinuation2 {
    public Object result;
    public int label;

    public SuspendedCallContinuation(ResumableCallback<? super Unit> resumableCallback) {
        super(resumableCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Reports to the caller whatever run returns, whether suspended or completed.
        return PendingActions.run(null, null, this);
    }
}
