// Stands in for Compose's StateFlow.collectAsState() under the merged helper name StateCollectors: a state that starts at the flow's value and follows it while composed.
package unnamed;

public final class StateCollectors {
    private StateCollectors() {
    }

    /** The state of the flow's values: a produced state, collected by an effect keyed on the flow. */
    public static SnapshotMutableState collectAsState(Object flow, androidx.compose.runtime.Composer c, int changed) {
        return collectAsState(flow, ((kotlinx.coroutines.flow.StateFlow) flow).getValue(), c, changed);
    }

    /** Flow.collectAsState(initial): the state starts at initial and follows the flow while composed. */
    public static SnapshotMutableState collectAsState(Object flow, Object initial, androidx.compose.runtime.Composer c, int changed) {
        Composer composer = (Composer) c;
        kotlinx.coroutines.flow.Flow stateFlow = (kotlinx.coroutines.flow.Flow) flow;
        Object state = composer.rememberedValue();
        if (state == ComposerEmptyValue.EMPTY) {
            state = new SnapshotMutableState(initial, MutationPolicy.DEFAULT);
            composer.updateRememberedValue(state);
        }
        boolean flowChanged = composer.changedInstance(flow);
        Object producer = composer.rememberedValue();
        if (flowChanged || producer == ComposerEmptyValue.EMPTY) {
            producer = new ProduceStateCoroutine(new FlowCollectProducer(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, stateFlow, null, 1),
                    (SnapshotMutableState) state, null, 2);
            composer.updateRememberedValue(producer);
        }
        Effects.launchedEffect(flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) producer, composer);
        return (SnapshotMutableState) state;
    }
}
