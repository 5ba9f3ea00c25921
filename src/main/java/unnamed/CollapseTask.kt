package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Settles a collapse that startCollapse began: the header's offset and alpha are animated to 0, and
 * when no later collapse has started meanwhile the settled counter catches up with the collapse
 * counter (hasPendingCollapse then reports none).
 */
class CollapseTask(
    private val listState: pd3,
    private val connection: s17,
    private val sectionOffsets: Map<*, *>,
    private val anchorIndex: Int,
    private val collapseGeneration: ValueHolder2,
    private val headerAlpha: sx5,
    private val counter: Int,
    private val settleJob: d94,
    private val detailState: nd6,
    private val secondaryOffset: sx5,
    private val collapseCounter: sm4,
    private val settledCounter: sm4,
    completion: Any?,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    private suspend fun run() {
        PlayerRenderModels.settleCollapse(secondaryOffset, connection, listState, anchorIndex, collapseGeneration, headerAlpha, 0.0f)
        if (collapseCounter.h() == counter) {
            settledCounter.i(counter)
        }
    }
}
