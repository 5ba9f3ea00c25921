package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// An info card filled from parsed stream metadata (SuspendActionContinuation label 19): the parser
// turns a ParseResult's entries into the card's lines, once its scope is still active.

/** A card of text lines, titled. */
class InfoCard(@JvmField val title: String) {
    @JvmField val lines = MutableStateFlow<List<String>>(emptyList())
}

/** What a card shows: at most maxLines lines. */
class CardContent(@JvmField val maxLines: Int)

class MemoryParser {
    /** Puts the metadata entries, one line each, on the card. */
    fun apply(content: CardContent, card: InfoCard, result: ParseResult) {
        card.lines.value = result.entries.map { it.toString() }.take(content.maxLines)
    }
}
