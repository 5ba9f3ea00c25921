package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The app's event stream: events posted here reach every collector. */
class EventBus {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    /** The events registered while their screen is shown (SwitchLambda2 kind 6 adds, ActionRunnable2 kind 0 removes). */
    @JvmField val registered = LinkedHashSet<ViewEvent>()

    /** Registers event and posts it to the collectors. */
    fun add(event: ViewEvent) {
        registered.add(event)
        events.tryEmit(event)
    }

    fun remove(event: ViewEvent) {
        registered.remove(event)
    }
}
