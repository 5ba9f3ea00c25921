package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// What the kinds of AssistantStartTask other than the assistant's start run on (kinds 0, 1, 3 and 4).

/** A dropdown section (kind 0): its controller moves the list to an entry. */
class DropdownSection(@JvmField val controller: DropdownController)

/** Where a dropdown's list is: moveTo shows the entry at that position. */
class DropdownController {
    private val mutablePosition = MutableStateFlow(0L)
    val position: StateFlow<Long> = mutablePosition.asStateFlow()

    fun moveTo(position: Long) {
        mutablePosition.value = position
    }
}

/** Loads one section of a view (its data into the view's state). */
fun interface SectionLoader {
    suspend fun load()
}

/**
 * A detail view whose sections load on their own (kind 1): the loaded sections are marked in its
 * state, and a failed one is reported with the request it belonged to; requestId is the latest
 * request, so a late result is dropped.
 */
class PlayerView(@JvmField val loader: SectionLoader) {
    @JvmField var requestId = 0L
    @JvmField val uiState = MutableStateFlow(PlayerViewState())

    fun reportFailure(section: String, cause: Throwable, requestId: Long) {
        if (requestId != this.requestId) return
        uiState.update { it.copy(errors = it.errors + (section to (cause.message ?: cause.javaClass.simpleName))) }
    }
}

/** The sections of a detail view that have loaded, and the errors of those that failed. */
data class PlayerViewState(
    @JvmField val sections: List<String> = emptyList(),
    @JvmField val errors: Map<String, String> = emptyMap(),
)

/** The keys with key added once (at the end when it is new). */
fun mergeKey(key: String, keys: List<String>): List<String> = if (key in keys) keys else keys + key

/** Where a screen scrolls to (kind 3). */
data class PositionTarget(@JvmField val position: Long)

/** How a screen moves to a new position: over durationMillis, or at once for 0. */
class Motion(@JvmField val durationMillis: Int) {
    companion object {
        /** The screens' usual movement. */
        @JvmField val standard = Motion(300)
    }
}

/** A screen that moves its content to a position (kind 3); position is where it is now. */
class MainScreen {
    private val mutablePosition = MutableStateFlow(0L)
    val position: StateFlow<Long> = mutablePosition.asStateFlow()
    @JvmField var motion: Motion = Motion.standard

    suspend fun animateTo(target: PositionTarget, motion: Motion) {
        this.motion = motion
        mutablePosition.value = target.position
    }
}

/** What a timed wait posts its end to. */
fun interface TimeoutSink {
    fun post(event: TimeoutEvent)
}

/** A timed wait that ran out: the timeout it had. */
class TimeoutEvent(@JvmField val timeout: Timeout)

/** A pointer input wait (kind 4): when its timeout runs out, the event goes to eventSink, if one listens. */
class PointerScope {
    @JvmField var eventSink: TimeoutSink? = null
}
