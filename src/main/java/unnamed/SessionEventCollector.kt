package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The container's collector of the app's event stream: it keeps the stream collected for as long
 * as the container's scope lives and remembers the last event.
 */
object SessionEventCollector : FlowCollector<Any> {
    @Volatile
    var lastEvent: Any? = null
        private set

    override suspend fun emit(value: Any) {
        lastEvent = value
    }
}
