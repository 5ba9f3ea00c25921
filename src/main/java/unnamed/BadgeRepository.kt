package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.MutableStateFlow

/** Entries the player has open, and the selected one. */
class BadgeRepository {
    class Selection(val entries: List<MediaEntry>, val index: Int) {
        fun selected(): MediaEntry? = entries.getOrNull(index)
    }

    class Source {
        val state = MutableStateFlow(Selection(emptyList(), -1))
    }

    val source = Source()

    /** DataStore keys of the imported badge packs (a JSON list of BadgePackRecord) and of their PackSettings. */
    @JvmField val packPrefs = stringPreferencesKey("badge_packs_v1")
    @JvmField val settingsPrefs = stringPreferencesKey("badge_settings")

    /** Drops entry from the list, keeping the selection on the same entry where it stays. */
    fun release(entry: MediaEntry) {
        val current = source.state.value
        val selected = current.selected()
        val rest = current.entries.filter { it !== entry }
        source.state.value = Selection(rest, rest.indexOf(selected))
    }

    /** The badge rules' matcher (the badge match service once bound); none matches nothing. */
    @JvmField var matcher: (suspend (String, Boolean) -> List<String>)? = null

    /** The badge image URLs the rules give for key (a series when isSeries). */
    suspend fun matchBadges(key: String, isSeries: Boolean): List<String> = matcher?.invoke(key, isSeries) ?: emptyList()
}
