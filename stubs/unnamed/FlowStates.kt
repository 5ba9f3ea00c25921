// Stands in for Compose's collectAsState under the merged helper name FlowStates: a state remembered at the call site, holding the
// flow's latest value, collected while the flow stays the same.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object FlowStates {
    @JvmStatic
    fun collectAsStateWithInitial(flow: Flow<Any?>, initial: Any?, composer: Composer, changed: Int): SnapshotMutableValue {
        var remembered = composer.rememberedValue()
        if (remembered === ComposerEmptyValue.EMPTY) {
            remembered = StateUtils.mutableOf(initial)
            composer.updateRememberedValue(remembered)
        }
        val state = remembered as SnapshotMutableValue
        val collect: suspend CoroutineScope.() -> Unit = { flow.collect { state.value = it } }
        // A suspend lambda of one receiver is a Function2 (receiver, continuation) on the JVM.
        EffectsKt.launchedEffect((collect as Any) as Function2<*, *, *>, composer, flow)
        return state
    }

    @JvmStatic
    fun collectAsState(flow: StateFlow<Any?>, composer: Composer, changed: Int): SnapshotMutableValue =
        collectAsStateWithInitial(flow, flow.value, composer, changed)

    /** Flow.collectAsState(initial): the initial value until the flow emits. */
    @JvmStatic
    fun collectAsState(flow: Flow<Any?>, initial: Any?, composer: Composer, changed: Int): SnapshotMutableValue =
        collectAsStateWithInitial(flow, initial, composer, changed)

    @JvmStatic
    fun collectState(flow: StateFlow<Any?>, composer: Composer, changed: Int): SnapshotMutableValue =
        collectAsState(flow, composer, changed)

    @JvmStatic
    fun collect(flow: StateFlow<Any?>, composer: Composer, changed: Int): SnapshotMutableValue =
        collectAsState(flow, composer, changed)
}
