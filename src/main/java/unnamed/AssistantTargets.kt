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
 * A detail view whose sections load on their own (AssistantStartTask kind 1, CoroutineTask kinds 1
 * and 2; ActionRunner4 kinds 5, 7): the loaded sections are marked in its state, the ones loading are listed, and a failed
 * one is reported with the request it belonged to. requestId (sessionId) is the latest request, so
 * a late result is dropped. Subscriptions go through the MoviePilot store; related titles through
 * relatedLoader.
 */
class PlayerView(
    @JvmField val loader: SectionLoader,
    @JvmField val subscriptionStore: MoviePilotSubscriptionStore,
    @JvmField val relatedLoader: suspend (MediaItem) -> List<MediaItem>,
) : androidx.lifecycle.ViewModel() {
    @JvmField var requestId = 0L
    @JvmField val uiState = MutableStateFlow(PlayerViewState())

    /** The current request, as the section loads compare it. */
    val sessionId: Long get() = requestId

    fun reportFailure(section: String, cause: Throwable, requestId: Long) {
        if (requestId != this.requestId) return
        uiState.update {
            it.copy(
                loadingSections = it.loadingSections - section,
                errors = it.errors + (section to (cause.message ?: cause.javaClass.simpleName)),
            )
        }
    }

    /** reportFailure, as the metadata sections name it. */
    fun reportMetadataError(section: String, cause: Throwable, requestId: Long) = reportFailure(section, cause, requestId)

    /** The subscription changed elsewhere: its section is loaded again. */
    suspend fun onSubscriptionChanged() {
        uiState.update { it.copy(loadingSections = it.loadingSections + "subscription") }
        try {
            loader.load()
            uiState.update { it.copy(sections = mergeKey("subscription", it.sections), loadingSections = it.loadingSections - "subscription") }
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            reportFailure("subscription", e, requestId)
        }
    }

    /** The section chosen on the view (ActionRunner4 kind 7) is shown. */
    fun handleSelection(key: String) {
        uiState.update { it.copy(sections = mergeKey(key, it.sections)) }
    }

    /** Loads the titles related to item; a result of an older request is dropped. */
    suspend fun loadRelated(item: MediaItem, requestId: Long) {
        uiState.update { it.copy(loadingSections = it.loadingSections + "related") }
        try {
            val related = relatedLoader(item)
            if (requestId != this.requestId) return
            uiState.update {
                it.copy(related = related, sections = mergeKey("related", it.sections), loadingSections = it.loadingSections - "related")
            }
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            reportFailure("related", e, requestId)
        }
    }
}

/** The sections of a detail view that have loaded or are loading, the related titles, and the errors of failed sections. */
data class PlayerViewState(
    @JvmField val sections: List<String> = emptyList(),
    @JvmField val loadingSections: Set<String> = emptySet(),
    @JvmField val related: List<MediaItem> = emptyList(),
    @JvmField val errors: Map<String, String> = emptyMap(),
    /** The item the view shows (ActionRunner4 kind 5 subscribes to its seasons); null before it is loaded. */
    @JvmField val item: MediaItem? = null,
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
