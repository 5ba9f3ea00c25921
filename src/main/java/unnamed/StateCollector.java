package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector that writes each value it is given into one state holder (kind 4: the player
 * controls' visibility).
 */
public final class StateCollector implements FlowCollector {
    public final MutableValueHolder holder;
    public final int kind;

    public StateCollector(MutableValueHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        this.holder.setValue(value);
        return Unit.INSTANCE;
    }
}
