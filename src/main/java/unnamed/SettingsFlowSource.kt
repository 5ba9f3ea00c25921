package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** One part of the settings store's state as a flow (kind 24: its layout config), store.state.map { ... }. */
class SettingsFlowSource(@JvmField val store: SettingsStore, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        store.state.map { snapshot ->
            when (kind) {
                24 -> snapshot.layoutConfig
                else -> throw IllegalStateException("no settings flow of kind $kind")
            }
        }.collect(collector)
    }
}
