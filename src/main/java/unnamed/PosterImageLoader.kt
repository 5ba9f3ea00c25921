/*
 * Resolves the poster for an item into a Compose state tagged with the request id, and switches
 * the loading toggle off when something is published. A null item resets the state. When an item
 * is already shown, a single drawable from the first poster URL is tried as a preview; otherwise,
 * or if that yields nothing, loadPoster does the full load. The result is published only if the
 * item from currentItem still has the same id and poster URLs, and then it may also replace
 * lastPoster and call onPosterReady.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

class PosterImageLoader(
    private val state: MutableState<PosterState>,
    private val requestId: Long,
    private val loadingToggle: ToggleHolder?,
    private val imageSpec: ImageSpec,
    private val imagePipeline: ImagePipeline,
    private val context: Context,
    private val useSmallSize: Boolean,
    private val currentItem: State<() -> MediaItem?>,
    private val onPosterReady: State<(MediaItem) -> Unit>,
) {
    suspend operator fun invoke(item: MediaItem?) {
        if (item == null) {
            state.value = PosterState(requestId = requestId)
            if (loadingToggle != null) {
                loadingToggle.enabled.value = false
            }
            return
        }
        val urls = posterUrls(item, imageSpec)
        // A preview is only tried when the state already holds an item, so the first display
        // always takes the full load path.
        val preview: Drawable? = if (state.value.item == null) {
            null
        } else {
            val url = urls.urls.firstOrNull()
            if (url == null) {
                null
            } else {
                // Full HD preview, or 720p when the smaller size is requested
                val size = if (!useSmallSize) IntSize(1920, 1080) else IntSize(1280, 720)
                loadPosterDrawable(
                    imagePipeline,
                    context,
                    url,
                    size.width,
                    size.height,
                    ImageSpecTransform(imageSpec)
                )
            }
        }
        val result = if (preview != null) {
            PosterState(item, preview, requestId)
        } else {
            loadPoster(item, urls, state.value.item != null, imagePipeline, context, useSmallSize, requestId)
        }
        // Cancellation during loading stops here, before any state is written.
        coroutineContext.ensureActive()
        val activeItem = currentItem.value()
        // Only publish when the shown item has not changed meanwhile
        if (activeItem != null && activeItem.id == item.id && posterUrls(activeItem, imageSpec) == urls) {
            // The current item object is stored rather than the requested one, since only its id
            // and URLs were compared.
            val updatedState = result.copy(item = activeItem)
            state.value = updatedState
            if (loadingToggle != null) {
                loadingToggle.enabled.value = false
            }
            if (updatedState.drawable != null) {
                lastPoster = CachedPoster(imagePipeline, imageSpec, useSmallSize, updatedState)
            }
            if (updatedState.notify) {
                onPosterReady.value(activeItem)
            }
        }
    }
}
