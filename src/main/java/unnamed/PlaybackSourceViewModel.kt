package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The player route's sources screen's view model (ComposeScreenLambda case 12): the route's item and the
 * items beside it, read from the app's content repository, and the sources part's own view model.
 */
class PlaybackSourceViewModel(private val app: AppContainer) : ViewModel() {
    @JvmField
    val sources = DetailSourcesViewModel()

    /** The route's item (null until read, or when the repository has none). */
    @JvmField
    val item: MutableValueHolder = StateUtils.createMutableState(null) as MutableValueHolder

    /** The items beside it that the repository has, in the route's order. */
    @JvmField
    val items: MutableValueHolder = StateUtils.createMutableState(emptyList<MediaItem>()) as MutableValueHolder

    /** Why the route's item could not be read (null while it loads, or once it is read). */
    @JvmField
    val error: MutableValueHolder = StateUtils.createMutableState(null) as MutableValueHolder

    private var requested: MediaIdentity? = null

    /** Reads identity's item and the items beside it in scope, once for each identity asked for. */
    fun load(identity: MediaIdentity, beside: List<*>, scope: CoroutineScope) {
        if (identity == requested) {
            return
        }
        requested = identity
        scope.launch {
            val repository = app.contentRepository
            val result = runCatching { repository.fetchDetail(identity) }
            val loaded = result.getOrNull()
            items.value = beside.mapNotNull { other ->
                if (other == identity) loaded else runCatching { repository.fetchDetail(other as MediaIdentity) }.getOrNull()
            }
            item.value = loaded
            if (loaded == null) {
                error.value = result.exceptionOrNull()?.let { it.message ?: it.toString() } ?: "未找到该条目".localized("Nothing found for this item")
            }
        }
    }

    /** Reads the item again (the error's Retry): the screen loads it on its next pass. */
    fun retry() {
        requested = null
        error.value = null
    }
}
