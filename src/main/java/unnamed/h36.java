package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The coroutine the network speed monitor (Builder kind 29) launches on its scope: NetworkSpeedCoroutine samples the
 * download speed into the monitor's bandwidth flow (its slot primary) every second until the scope ends.
 */
public final class h36 extends sg6 implements og2 {
    public final Builder monitor;
    private Object scope;
    private int label;

    public h36(Builder monitor, uy0 completion) {
        super(2, completion);
        this.monitor = monitor;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((h36) o((uy0) continuation, scope)).r(Unit.INSTANCE);
    }

    @Override
    public final uy0 o(uy0 completion, Object value) {
        h36 runner = new h36(monitor, completion);
        runner.scope = value;
        return runner;
    }

    @Override
    public final Object r(Object result) {
        if (label == 0) {
            label = 1;
            MutableStateFlow bandwidth = (MutableStateFlow) monitor.primary;
            Object outcome = new NetworkSpeedCoroutine(bandwidth).invoke((CoroutineScope) scope, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
            return Unit.INSTANCE;
        }
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
