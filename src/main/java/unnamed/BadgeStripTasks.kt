package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/** LoadCachedImage's effect: the badges the repository matches for mediaId, cached under key and published in cached. */
class SegmentFetchTask(
    repository: BadgeRepository, mediaId: String, trickplay: Boolean, key: CacheKey, cached: MutableState<List<ThumbnailItem>?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : hi2 {
    private val block: suspend (Any?) -> Unit = { matchBadgesTask(repository, mediaId, trickplay, key, cached) }

    @Suppress("UNCHECKED_CAST")
    override fun l(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?).invoke(p1, p2)
}

/** ThumbnailStrip's effect: decodes the strip's images not decoded yet (off the main thread), then shows them all. */
class ThumbnailLoadLambda(
    private val entriesState: nd6, private val thumbnails: List<ThumbnailItem>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int
) : hi2 {
    @Suppress("UNCHECKED_CAST")
    private val entries = entriesState as MutableState<List<ThumbnailEntry>?>

    private val block: suspend (Any?) -> Unit = {
        if (entries.value == null) {
            entries.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                thumbnails.map { ThumbnailEntry(it, ThumbnailCacheKt.decodeCachedBitmap(it.key)) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun l(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?).invoke(p1, p2)
}
