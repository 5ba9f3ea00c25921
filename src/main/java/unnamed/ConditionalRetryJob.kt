package unnamed

import androidx.compose.runtime.MutableState

/**
 * Scrolls to a page when both flags are set and the state is not set.
 */
fun interface ConditionalRetryJob {
    suspend operator fun invoke()
}

/**
 * Default conditional scroll implementation.
 */
class ConditionalRetryJobImpl(
    private val condition: Boolean,
    private val progress: Boolean,
    private val index: Int,
    private val onRetry: PagerController,
    private val returnMillis: MutableState<Boolean>,
) : ConditionalRetryJob {
    override suspend operator fun invoke() {
        // Scrolls only when both flags hold, returnMillis is false and index is non-negative, so
        // -1 never reaches the pager.
        if (condition && progress && !returnMillis.value && index >= 0) {
            onRetry.scrollToPage(index)
        }
    }
}
