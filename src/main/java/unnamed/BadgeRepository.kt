package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import java.io.File
import java.security.MessageDigest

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

    /** Where the badge packs' images are downloaded, one folder a pack. */
    @JvmField var imageDir: File = File(System.getProperty("java.io.tmpdir"), "badge-images")

    /** The file a pack's image is downloaded to: the pack's folder, named by hashes of the pack id and the image key. */
    fun imageFile(pack: BadgePack, source: BadgeImageSource): File =
        File(File(imageDir, sha1(pack.id)), sha1(source.key))

    private fun sha1(text: String): String =
        MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Drops entry from the list, keeping the selection on the same entry where it stays. */
    fun release(entry: MediaEntry) {
        val current = source.state.value
        val selected = current.selected()
        val rest = current.entries.filter { it !== entry }
        source.state.value = Selection(rest, rest.indexOf(selected))
    }

    /** The client the badge packs' JSON is downloaded with. */
    @JvmField val httpClient = JsonHttpClient()

    /** Guards packs (and what is published with it). */
    @JvmField val mutex = Mutex()

    /** The badge packs loaded in this session, in the order they came. */
    @JvmField val packs = ArrayList<BadgePack>()

    /** The registered packs by id: a pack registered again replaces the earlier one. */
    private val registered = LinkedHashMap<String, BadgePack>()

    /**
     * Makes pack one of the registered packs (replacing one with the same id); when report, tells
     * onProgress the pack and how many of its rules are ready (all of them: its rules are parsed).
     */
    fun register(pack: BadgePack, report: Boolean, onProgress: (Any?, Any?) -> Any?) {
        synchronized(registered) { registered[pack.id] = pack }
        if (report) onProgress(pack, BadgeResult(pack.rules.size, pack.rules.size, emptyList()))
    }

    /** The text the badge preview matches (RemoteRequestJob variant 1 stores it); null for none. */
    val query = MutableStateFlow<String?>(null)

    fun update(query: String?) {
        this.query.value = query
    }

    /** The badge rules' matcher (the badge match service once bound); none matches nothing. */
    @JvmField var matcher: (suspend (String, Boolean) -> List<String>)? = null

    /** The badge image URLs the rules give for key (a series when isSeries). */
    suspend fun matchBadges(key: String, isSeries: Boolean): List<String> = matcher?.invoke(key, isSeries) ?: emptyList()

    /**
     * The badge preview of a media item (the badge settings' preview): the badge image URLs the
     * rules give for key, as a series' when the item is one.
     */
    suspend fun load(holder: MediaItemHolder, key: String): List<String> =
        matchBadges(key, holder.item.identity?.kind == com.renvorio.capyplayer.tv.core.model.ContentKind.SERIES)

    companion object {
        /**
         * The badge packs and settings from their stored JSON texts (the values under packPrefs and
         * settingsPrefs); a missing text gives no packs or the default settings.
         */
        @JvmStatic
        fun restoreState(repository: BadgeRepository, packsJson: String?, settingsJson: String?): Pair<List<BadgePack>, PackSettings> {
            val json = AppServices.json
            @Suppress("UNCHECKED_CAST")
            val recordSerializer = BadgePackRecord.Companion.serializer() as KSerializer<BadgePackRecord>
            val packs = if (packsJson.isNullOrBlank()) emptyList() else
                json.decodeFromString(ListSerializer(recordSerializer), packsJson).map { it.toBadgePack() }
            @Suppress("UNCHECKED_CAST")
            val settings = if (settingsJson.isNullOrBlank()) PackSettings() else
                json.decodeFromString(PackSettingsSerializer.INSTANCE as KSerializer<PackSettings>, settingsJson)
            return Pair(packs, settings)
        }
    }
}
