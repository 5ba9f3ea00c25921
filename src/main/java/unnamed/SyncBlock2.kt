package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector that keeps the last value it is given in a state (kind 5: the home hero's label state). */
class SyncBlock2(private val target: MutableValueHolder, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.value = value
    }
}
