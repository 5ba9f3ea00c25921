package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * What the UI self-test (WindowBoundsProvider.runPlaybackSequence) knows of the screens it drives
 * with injected D-pad keys: the screens publish where focus is (the hero, the focused row and the
 * last one, the detail screen's focused section, its episode and season counts, an open menu),
 * the test publishes its scenario and step, and injectingKey is raised only while an injected key
 * is dispatched, so key handling can tell it from a user's key.
 */
object AutomationState {
    /** Cleared when the window loses focus: the next step then ends the run ("window left"). */
    @JvmField @Volatile var windowActive: Boolean = true
    /** The perf log's flag (PerfLog.logged), which MainActivity reads. */
    @JvmStatic var injectingKey: Boolean
        get() = PerfLog.logged
        set(value) { PerfLog.logged = value }
    /** The perf log's source: the scenario, "manual" outside the self-test. */
    @JvmStatic var scenario: String?
        get() = PerfLog.source
        set(value) { PerfLog.source = value ?: "manual" }
    /** The current step (the perf log's target); null between scenarios. */
    @JvmStatic var step: String?
        get() = PerfLog.target
        set(value) { PerfLog.target = value }
    @JvmStatic var screenName: String
        get() = PerfLog.screen
        set(value) { PerfLog.screen = value }
    /** PerfLog's home focus, which a home row's focus (ComposeSwitchLambda kind 4) writes: the hero flag, cleared then, */
    @JvmStatic var heroFocused: Boolean
        get() = PerfLog.primaryFlag
        set(value) { PerfLog.primaryFlag = value }
    /** the focused row, 1-based (0: none), and the row count, which is the last row's number. */
    @JvmStatic var focusedRow: Int
        get() = PerfLog.primaryCount
        set(value) { PerfLog.primaryCount = value }
    @JvmStatic var lastRow: Int
        get() = PerfLog.secondaryCount
        set(value) { PerfLog.secondaryCount = value }
    /** The detail region focused last (SuspendActionContinuation kind 7). */
    @JvmStatic var focusedSection: String?
        get() = FocusDebugLog.lastRegion
        set(value) { FocusDebugLog.lastRegion = value }
    @JvmField @Volatile var episodeCount: Int = 0
    @JvmStatic var seasonCount: Int
        get() = PerfLog.seasonCount
        set(value) { PerfLog.seasonCount = value }
    @JvmStatic var selectedSeason: Int
        get() = PerfLog.season
        set(value) { PerfLog.season = value }
    @JvmField @Volatile var openMenu: String? = null

    /** A request to put the home screen back at its start; the test does not wait for it. */
    @JvmField val resetRequests = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)

    /** Raised by the home screen once its rows are shown. */
    @JvmField val homeReady = MutableStateFlow(false)

    /** Raised by the detail screen once its sections are shown. */
    @JvmField val detailReady = MutableStateFlow(false)

    /** The status of the last run ("completed", "aborted (...)"), once it has ended. */
    @JvmField val status = MutableStateFlow<String?>(null)

    suspend fun awaitHomeReady() {
        homeReady.first { it }
    }

    suspend fun awaitDetailReady() {
        detailReady.first { it }
    }
}

/**
 * What the self-test's override scenarios leave out of the home screen's drawing, to measure
 * what each part costs; all off outside those scenarios.
 */
object RenderOverrides {
    @JvmField val hideCardImages: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val hideCardText: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val hidePageBackground: MutableState<Boolean> = mutableStateOf(false)
}

/**
 * The override each self-test scenario applies before its passes: kind 9 hides the card images,
 * 10 the card text, 11 the page background; 21 (the control run) and the other kinds change
 * nothing.
 */
class RenderOverrideActions(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> RenderOverrides.hideCardImages.value = true
            10 -> RenderOverrides.hideCardText.value = true
            11 -> RenderOverrides.hidePageBackground.value = true
            else -> Unit
        }
    }
}
