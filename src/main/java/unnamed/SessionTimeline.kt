package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The scope a session's timeline tracker (WidgetCacheStore's session role) launches its loads in. */
typealias ScopeOwner = g11

/** The playback sessions' timeline trackers, by session id. */
class SessionRegistry {
    @JvmField
    val sessions = LinkedHashMap<String, WidgetCacheStore>()
}

/** A span of the timeline, from start (inclusive) to end (exclusive), in ms. */
data class TimelineSegment(val start: Long, val end: Long)

/**
 * A session's timeline: whether tracking is on, the segment loaded around the position, the
 * position, and whether a position was set (it then wins over a seek's).
 */
data class TimelineState(
    val enabled: Boolean,
    val segment: TimelineSegment?,
    val position: Long,
    val hasPosition: Boolean,
)

/** Where a session's segments come from. */
fun interface SegmentSource {
    /** The segment holding position, null when there is none. */
    suspend fun segmentAt(position: Long): TimelineSegment?
}

/**
 * The load a seek starts: the segment at target from source, kept only while no later seek or
 * reset changed the tracker's generation from token.
 */
class SegmentLoadAction(
    private val store: WidgetCacheStore,
    private val source: SegmentSource,
    private val target: Long,
    private val token: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (Any?, Any?) -> Any? {
    private suspend fun load() {
        val segment = source.segmentAt(target) ?: return
        val state = store.primary as qd6
        while (store.generation == token) {
            val value = state.value
            if (state.j(value, (value as TimelineState).copy(segment = segment))) {
                break
            }
        }
    }

    /** Started by launch with its scope and continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::load.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
