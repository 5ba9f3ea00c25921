package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The badge settings' model as TaskLambda kinds 13 and 14 use it: the id of the pack waiting for
 * confirmation, and the actions the screen dispatches, for its collector to apply in order.
 */
public final class BadgeSettingsModel {
    public final StateFlowFactory pendingId = StateFlowFactory.create(null);
    public final MutableSharedFlow actions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public void dispatch(SettingsAction action) {
        actions.tryEmit(action);
    }
}
