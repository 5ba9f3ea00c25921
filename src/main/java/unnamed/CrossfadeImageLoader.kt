/*
 * Loads an image state sized to the current layout, caching it by size and source identifiers,
 * then crossfades from the previously shown state to the new one. invoke renders on a background
 * dispatcher only when the cache has no entry. It then shifts the visible state into oldImageState
 * and the new one into newImageState while crossfade runs from 0 to 1.
 */
package unnamed

import kotlinx.coroutines.withContext

class CrossfadeImageLoader(
    private val sourceId: Long,
    private val variantId: Long,
    private val sizeKey: Long,
    private val source: RenderStyle,
    private val crossfade: FlowListener,
    private val animator: Boolean,
    private val sizeState: MutableValue<PackedSize>,
    private val newImageState: MutableValue<ImageState?>,
    private val oldImageState: MutableValue<ImageState?>
) {

    suspend fun invoke() {
        // A zero or negative width or height returns at once, leaving both image slots untouched.
        val size = sizeState.value
        // Width is packed in the high 32 bits, height in the low 32 bits
        if ((size.packed shr 32).toInt() <= 0 || (size.packed and 0xffffffffL).toInt() <= 0) return
        val key = LayoutKey(size.packed, sourceId, variantId, sizeKey, source)
        val cache = DefaultSettings.DEFAULT_CONFIG
        // The trailing also binds to the withContext result, so put runs only after a fresh
        // render, never on a cache hit.
        val state = cache[key] ?: withContext(DispatcherProvider.dispatcher) {
            BitmapRenderer(
                gradientStart = sourceId,
                gradientEnd = variantId,
                gradientPosition = sizeKey,
                gradientColor = source,
                sizeState = sizeState
            ).invoke()
        }.also {
            cache.put(key, it)
        }

        val progress = crossfade.progress().toFloat()
        // At progress 0.3 the old image still dominates, so it stays outgoing. At 0.7 the current
        // new image dominates and becomes outgoing. With no old image, the new one is used.
        val targetOldState = if (progress >= 0.5f) newImageState.value else (oldImageState.value ?: newImageState.value)
        oldImageState.value = targetOldState
        newImageState.value = state
        // With nothing to fade from, or when animator is true, the new image is shown at once.
        if (targetOldState == null || animator) {
            crossfade.snapTo(1f)
            oldImageState.value = null
        } else {
            crossfade.snapTo(0f)
            crossfade.animateTo(1f, AnimationSpecs.defaultSpec())
            oldImageState.value = null
        }
    }
}
