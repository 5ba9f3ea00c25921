package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The app's event stream: events posted here reach every collector. */
class EventBus {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)
}
