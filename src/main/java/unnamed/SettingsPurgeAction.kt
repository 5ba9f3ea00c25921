/*
 * Maps caseIndex to a string token, waits for one frame from the coroutine context's clock, then
 * passes the token to target.j. Several indexes share a token, such as "delete" for 4, 5 and 13.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class SettingsPurgeAction(
    private val target: qe2,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is discarded, and only target and caseIndex are kept.
     */
    constructor(target: qe2, completion: Continuation<*>?, caseIndex: Int) : this(target, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        val token = when (caseIndex) {
            0 -> "sort"
            1 -> "share"
            2 -> "clear"
            3 -> "comment-filter"
            4 -> "delete"
            5 -> "delete"
            6 -> "danmaku-default"
            7 -> "danmaku-default"
            8 -> "danmaku-add"
            9 -> "clear"
            10 -> "mpv-config"
            11 -> "playback-logs"
            12 -> "video-priorities"
            13 -> "delete"
            14 -> "search"
            15 -> "hidden"
            16 -> "phone-assistant"
            17 -> "subtitle-font"
            else -> {
                FrameClocks.clockOf(coroutineContext).awaitFrame(BundleRequest(1))
                target.j("font-import")
                // Returns here so the shared wait and call below do not run a second time.
                return
            }
        }
        FrameClocks.clockOf(coroutineContext).awaitFrame(BundleRequest(1))
        target.j(token)
    }
}
