/*
 * Runs the suspend block once, on a TaggedValue built from the target and the calling scope's
 * coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * 以状态目标和宿主协程上下文构造 TaggedValue，并在其上执行挂起体
 */
class TaggedEmitter(
    private val mode: Int,
    private val block: suspend (TaggedValue) -> Unit,
    private val target: StateTarget,
) {
    /**
     * Every mode, listed or not, builds the same value, so mode never changes the outcome.
     */
    suspend fun run(host: CoroutineScope) = when (mode) {
        0 -> block(TaggedValue(target, host.coroutineContext))
        1 -> block(TaggedValue(target, host.coroutineContext))
        2 -> block(TaggedValue(target, host.coroutineContext))
        3 -> block(TaggedValue(target, host.coroutineContext))
        else -> block(TaggedValue(target, host.coroutineContext))
    }
}
