/*
 * After awaiting one frame from the clock found in the coroutine context, passes a key chosen by
 * caseId to the cache's j, and some cases then fall back to a fixed key.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class SuspendActionTask(
    private val cache: qe2,
    private val key: String?,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {
    /** As compiled callers make it (the badge import's focus step): the continuation slot is unused. */
    constructor(cache: qe2, key: String?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, caseId: Int) :
        this(cache, key, caseId)

    override suspend fun invoke(scope: CoroutineScope) {
        FrameClocks.clockOf(coroutineContext).awaitFrame { }
        when (caseId) {
            // In cases 0, 4, 5 and 7 the fallback call runs only when the first call returns
            // false. For example, caseId 4 with key "x" tries "danmaku:x" first, then
            // "danmaku-add".
            0 -> if (!cache.j(this.key)) cache.j("badge-import")
            4 -> if (!cache.j("danmaku:" + this.key)) cache.j("danmaku-add")
            5 -> if (!cache.j("ticket:" + this.key)) cache.j("feedback-category")
            7 -> if (!cache.j("file:" + this.key)) cache.j("refresh")
            8 -> cache.j(this.key ?: "refresh")
            else -> cache.j(this.key)
        }
    }
}
