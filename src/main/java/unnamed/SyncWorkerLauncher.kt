package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Loads the home hero's backdrop (HeroRowContent's effect): each time the hero's current item
 * changes, its backdrop image through the image loader at the spec's size, into backdropState
 * (the item, its image, the colour), kept as the last backdrop (PosterUiKt.imageLoader) for the
 * next hero of the same loader, spec and resolution; the pending backdrop then turns off. An item
 * whose image fails to load leaves the hero (dropHero). With the backdrop off it loads nothing.
 */
class SyncWorkerLauncher(
    private val backdropEnabled: Boolean,
    private val heroProvider: d94,
    private val backdropState: d94,
    private val initialColor: Long,
    private val pending: ToggleHolder?,
    private val spec: BackdropSpec,
    private val loader: ChannelInfo,
    private val context: Context,
    private val lowResolution: Boolean,
    private val dropHero: d94,
    completion: Any?,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    private suspend fun run() {
        if (!backdropEnabled) {
            return
        }
        snapshotFlow { (heroProvider.value as kotlin.jvm.functions.Function0<*>).invoke() as MediaItem? }
            .distinctUntilChanged { a, b -> a?.identity == b?.identity }
            .collect { item -> if (item != null) load(item) }
    }

    private suspend fun load(item: MediaItem) {
        val url = item.backdropUrl ?: item.thumbUrl ?: item.posterUrl
        var image: Drawable? = null
        if (url != null) {
            val builder = fx2(context)
            builder.data = url
            val result = loader.execute(builder.size(spec.width, spec.height).build())
            image = when (val loaded = (result as? LoadSuccess)?.image) {
                is BitmapImage -> BitmapDrawable(context.resources, loaded.bitmap)
                is DrawableImage -> loaded.drawable
                else -> null
            }
            if (image == null) {
                @Suppress("UNCHECKED_CAST")
                (dropHero.value as (MediaItem) -> Unit)(item)
                return
            }
        }
        val state = LoginState(item, image, initialColor, 0)
        backdropState.value = state
        PosterUiKt.imageLoader = CacheEditor(loader, spec, lowResolution, state)
        pending?.enabled?.value = false
    }
}
