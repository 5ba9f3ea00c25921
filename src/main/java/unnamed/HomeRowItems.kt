package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// The home rows' item actions (SuspendActionContinuation labels 8-11): a row item, what opening it
// needs (its entry, the row's focus key), the focus to restore when the page shows again, and the
// row focus a retry keeps.

/** An item of a home row: the media item, whose identity is the content it opens. */
class LauncherItem(@JvmField val item: MediaItem) {
    fun content(): MediaIdentity = item.identity
}

object ChannelViewModelHelper {
    @JvmStatic fun toContentEntry(item: LauncherItem): ContentEntry = ContentEntry(item.content(), item.item)

    /** A row of items (its query asks for kinds of media), not of categories or sources. */
    @JvmStatic fun isItemRow(request: FetchPolicy): Boolean = request.kinds.isNotEmpty()

    /** An item's part of a focus key: its id. */
    @JvmStatic fun focusKey(content: MediaIdentity): String = content.id
}

/** The focus key the home page gives focus to when it shows again. */
class FocusRestorer {
    @JvmField val pendingKey = MutableStateFlow<String?>(null)

    fun requestFocusKey(key: String) {
        pendingKey.value = key
    }
}

/** Opens an item's page. */
fun interface ContentOpener {
    fun open(entry: ContentEntry)
}

/** The row focus kept while a row is retried: the row, its position (-1 when absent) and the retry button's key. */
data class PendingRowFocus(@JvmField val rowId: String, @JvmField val index: Int, @JvmField val retryKey: String)
