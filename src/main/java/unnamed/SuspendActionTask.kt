package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class SuspendActionTask(
    private val cache: PersistentValueState,
    private val key: String?,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {
    /** As compiled callers make it (the badge import's focus step): the continuation slot is unused. */
    constructor(cache: PersistentValueState, key: String?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, caseId: Int) :
        this(cache, key, caseId)

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for the next frame before committing; cases 0, 4, 5 and 7 commit a fixed fallback
        // key when the first commit returns false.
        FrameClocks.clockOf(coroutineContext).awaitFrame { }
        when (caseId) {
            0 -> if (!cache.commit(this.key)) cache.commit("badge-import")
            4 -> if (!cache.commit("danmaku:" + this.key)) cache.commit("danmaku-add")
            5 -> if (!cache.commit("ticket:" + this.key)) cache.commit("feedback-category")
            7 -> if (!cache.commit("file:" + this.key)) cache.commit("refresh")
            8 -> cache.commit(this.key ?: "refresh")
            else -> cache.commit(this.key)
        }
    }
}
