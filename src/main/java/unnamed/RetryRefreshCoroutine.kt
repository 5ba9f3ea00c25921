/*
 * Makes one pending "retry" refresh once the list is neither loading nor refreshing and has no
 * error. It waits one frame, checks again, then selects and commits "retry". Every path past those
 * checks clears the refreshing flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

class RetryRefreshCoroutine(
    private val enabled: Boolean,
    private val loadState: ListState,
    private val request: ContentRepository,
    private val refreshing: MutableState<Boolean>
){
    suspend fun invoke(scope: CoroutineScope) {
        if (!refreshing.value) return
        if (!enabled) {
            return
        }
        if (loadState.loading) return
        if (loadState.refreshing) return
        if (request.initialValue != "retry" || loadState.error != null) {
            refreshing.value = false
            return
        }
        // The reason is the cache key built from the first item's id, or "refresh" when the list
        // is empty or that id is null.
        val reason = loadState.items.firstOrNull()?.id?.let { id ->
            buildCacheKey(id)
        } ?: "refresh"
        // Wait for the next frame before retrying
        withFrameNanos { }
        // The value is checked again because it may have changed during the frame wait.
        if (request.initialValue != "retry") {
            refreshing.value = false
            return
        }
        request.select("retry", reason)
        request.commit(reason)
        refreshing.value = false
    }
}
