// Stands in for merged helpers under the obfuscated name tl0: kotlinx's flow operators (distinctUntilChanged, asStateFlow, stateIn,
// first) over the served ones, their results under the app's flow names.
package unnamed;

public final class tl0 {

    private tl0() {
    }

    /** flow without values equal to the one before. */
    public static jb2 R(kotlinx.coroutines.flow.Flow flow) {
        return Flow.of(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow));
    }

    /** A read-only face of state. */
    public static me5 H(kotlinx.coroutines.flow.StateFlow state) {
        return new me5(StateFlowView.of(state));
    }

    /** flow as a state flow that scope keeps, started as started says, holding initial until flow gives a value. */
    public static me5 t0(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started,
            Object initial) {
        return new me5(StateFlowView.of(kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initial)));
    }

    /** The first value of flow that predicate accepts; fails with NoSuchElementException when flow ends first. */
    public static Object U(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 predicate, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, predicate, continuation);
    }
}
