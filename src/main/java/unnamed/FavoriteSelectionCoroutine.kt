package unnamed

import androidx.compose.runtime.withFrameNanos
import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the favorites selection to a card that is still listed once the selected one is gone.
 *
 * The replacement is the stored card for the selected key if it is still in [cards], otherwise
 * the card at the focused index (clamped to the last card), otherwise the aggregate favorites key.
 * When a card was found the list scrolls to it, and the new key is applied after the next frame.
 */
class FavoriteSelectionCoroutine(
    private val selection: SelectionState,
    private val favoritesMode: Boolean,
    private val aggregateAsAll: Boolean,
    private val prefix: String,
    private val cards: ArrayList<FavoriteCard>,
    private val kind: ContentKind,
    private val group: AggregateFavoritesState,
    private val favorites: FavoriteIndex,
    private val missingKeyHandler: MissingKeyHandler,
    private val listState: FavoriteListState,
    private val indexOffset: Int,
    private val focusedIndex: IndexState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val previous = selection.selectedKey
        // Nothing happens unless a key is selected in favorites mode with the aggregate shown as
        // all.
        if (previous == null || !favoritesMode || !aggregateAsAll) return
        val prefixed = previous.startsWith(prefix)
        val currentHasCards = if (prefixed) {
            cards.isNotEmpty() && cards.any { prefix + it.group.key == previous }
        } else {
            // only the aggregate favorites key is handled outside the prefixed keys
            if (previous != "all:all-favorite:$kind") return
            cards.isNotEmpty()
        }
        // The selection is still listed, so it is left as it is.
        if (currentHasCards) return

        if (group.collectExpandedForSource() || group.filterById()) return

        val hit = favorites.byKey[group.invalidate(previous.removePrefix(prefix))]

        var unfocusedCard: FavoriteCard? = if (hit != null && cards.contains(hit)) hit else null
        if (unfocusedCard == null) {
            val held = focusedIndex.getIndex()
            // The focused index is clamped to the last card, e.g. five cards and index 7 give
            // index 4. With no cards, or a negative index, getOrNull gives null.
            val slot = cards.size - 1
            unfocusedCard = cards.getOrNull(if (held > slot) slot else held)
        }
        val stillHas = if (unfocusedCard != null) prefix + unfocusedCard.group.key else allFavoriteKey(group, kind)

        // With no replacement key, the handler gets the old key and the selection is left
        // unchanged.
        if (stillHas == null) {
            missingKeyHandler.getKey(previous)
            return
        }
        selection.setResolved(previous, stillHas)
        if (unfocusedCard != null) {
            // Card indices are shifted by indexOffset, e.g. index 7 with offset 2 scrolls to
            // position 5.
            val settle = unfocusedCard.index - indexOffset
            listState.showEvent(settle)
        }
        // apply the new key only after the next frame
        withFrameNanos { }
        selection.stripRouteBase(stillHas)
    }
}
