// Stands in for androidx.activity's back dispatch (OnBackPressedDispatcher, OnBackPressedCallback, BackEventCompat, the back input sources) under the names CacheRequest.kt uses.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A source of back gestures (keys, predictive back). */
open class BackInput

/** A back input that registers with priority 0 (overlay) or 1 (default). */
open class PriorityBackInput : BackInput()

class BackEvent(
    @JvmField val touchX: Float,
    @JvmField val touchY: Float,
    @JvmField val progress: Float,
    @JvmField val swipeEdge: Int,
)

/** The state of a back gesture in progress. */
class InProgressState(@JvmField val event: BackEvent)

open class BackHandler(@JvmField var isEnabled: Boolean = true) {
    /** The owner (a CacheRequest holding the dispatcher) it is registered with. */
    @JvmField var dispatcher: Any? = null

    open fun onStarted(event: BackEvent) {}
}

class BackDispatcher {
    @JvmField val handlers = ArrayDeque<BackHandler>()
    @JvmField var activePriority = 0
    @JvmField var activeHandler: BackHandler? = null
    @JvmField var activeInput: BackInput? = null
    @JvmField val state = MutableStateFlow<Any?>(null)
    @JvmField var enabled = false
    private val inputs = LinkedHashMap<BackInput, Int>()

    /** The newest enabled handler; priority -1 takes any. */
    fun findHandler(priority: Int): BackHandler? = handlers.firstOrNull { it.isEnabled }

    fun register(owner: Any, input: BackInput, priority: Int) {
        inputs[input] = priority
    }

    fun updateEnabled() {
        enabled = handlers.any { it.isEnabled }
    }
}
