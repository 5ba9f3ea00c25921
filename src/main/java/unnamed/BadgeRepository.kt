package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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

    /** The badge rules' matcher (the client of the badge match service, which the rules run in); without one the rules are matched here. */
    @JvmField var matcher: BadgeMatcher? = null

    /**
     * The badges the selected pack's rules give for key (a version's or a playback's media facts; playback when
     * isSeries): each matching rule's downloaded image file and its name, in the pack's order.
     */
    suspend fun matchBadges(key: String, isSeries: Boolean): List<ThumbnailItem> {
        val prefs = requireNotNull(store).data.first()
        val (packs, settings) = restoreState(this, prefs[packPrefs], prefs[settingsPrefs])
        val pack = BadgeState(packs, settings, 0L, 4).findSelectedPack() ?: return emptyList()
        val rules = matcher?.match(key, pack) ?: pack.rules.filter { Regex(it.pattern, RegexOption.IGNORE_CASE).containsMatchIn(key) }
        return rules.mapNotNull { rule ->
            pack.images.firstOrNull { it.key == rule.name }?.let { ThumbnailItem(imageFile(pack, it).path, rule.name) }
        }
    }

    /** The stored packs and their settings, a new revision at each change (what the badge strips show follows it). */
    @JvmField val stateHolder: me5 = tl0.t0(
        flow { emitAll(requireNotNull(store).data) }.map { prefs ->
            val (packs, settings) = restoreState(this, prefs[packPrefs], prefs[settingsPrefs])
            BadgeState(packs, settings, System.nanoTime(), 0)
        },
        CoroutineScope(SupervisorJob() + Dispatchers.Default), SharingStarted.Lazily, BadgeState(emptyList<Any?>(), null, 0L, 7))

    /**
     * The badge preview of a media item (the badge settings' preview): the badge image URLs the
     * rules give for key, as a series' when the item is one.
     */
    suspend fun load(holder: MediaItemHolder, key: String): List<ThumbnailItem> =
        matchBadges(key, holder.item.identity?.kind == com.renvorio.capyplayer.tv.core.model.ContentKind.SERIES)

    /** The store the imported packs and their settings are kept in (the settings' view model gives its own). */
    @JvmField var store: DataStore<Preferences>? = null

    /** The imported packs and their settings, as stored. */
    class Snapshot(val packs: List<BadgePack>, val preferences: PackSettings)

    suspend fun loadInitialState(): Snapshot {
        val prefs = requireNotNull(store).data.first()
        val (packs, settings) = restoreState(this, prefs[packPrefs], prefs[settingsPrefs])
        return Snapshot(packs, settings)
    }

    /**
     * A badge pack's preview: the pack at url (with BetterFormatter options) is loaded, then its
     * images are downloaded; onProgress hears how far they got. A bad address fails.
     */
    suspend fun matchRules(url: String, options: Map<String, String>?, onProgress: (BadgeResult) -> Unit): BadgePack {
        val pack = BadgePackFetcher(url, options, this, { _, _ -> Unit }, StarredState()).invoke(CoroutineScope(currentCoroutineContext()))
            ?: throw IllegalArgumentException(Localization.text("请输入 HTTP/HTTPS 徽章包地址", "Enter an HTTP/HTTPS badge pack URL"))
        onProgress(downloadMissing(pack, onProgress))
        return pack
    }

    /** Downloads the pack's images that are not on disk yet; a failed one is listed, the others go on. */
    suspend fun downloadMissing(pack: BadgePack, onProgress: (BadgeResult) -> Unit): BadgeResult {
        val failures = ArrayList<ImageFailure>()
        var ready = 0
        for (source in pack.images) {
            currentCoroutineContext().ensureActive()
            val file = imageFile(pack, source)
            if (!file.isFile || file.length() <= 0L) {
                try {
                    val bytes = httpClient.fetch(source.url, 4194304, RequestPolicies.DEFAULT, null, null)
                    if (bytes.isEmpty()) throw java.io.IOException("Empty image")
                    file.parentFile?.mkdirs()
                    val part = File(file.path + ".part")
                    part.writeBytes(bytes)
                    part.renameTo(file)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failures.add(ImageFailure(source.url, source.key, e.message ?: e.javaClass.simpleName))
                    continue
                }
            }
            ready++
            onProgress(BadgeResult(ready, pack.images.size, failures.toList()))
        }
        return BadgeResult(ready, pack.images.size, failures)
    }

    /** Drops a loaded pack that was not saved (a preview that ended). */
    fun release(pack: BadgePack) {
        synchronized(registered) { if (registered[pack.id] === pack) registered.remove(pack.id) }
        packs.remove(pack)
    }

    /** Saves the pack among the imported ones (one with the same address is replaced). */
    suspend fun applyPack(pack: BadgePack) {
        requireNotNull(store).edit { prefs ->
            val (stored, _) = restoreState(this, prefs[packPrefs], null)
            prefs[packPrefs] = encodeRecords(stored.map { it.record }.filter { it.url != pack.record.url } + pack.record)
        }
    }

    /** Deletes the imported pack at url with its images; it is no longer selected. */
    suspend fun removePack(url: String) {
        requireNotNull(store).edit { prefs ->
            val (stored, settings) = restoreState(this, prefs[packPrefs], prefs[settingsPrefs])
            prefs[packPrefs] = encodeRecords(stored.map { it.record }.filter { it.url != url })
            if (settings.selectedPackUrl == url) {
                @Suppress("UNCHECKED_CAST")
                prefs[settingsPrefs] = AppServices.json.encodeToString(PackSettingsSerializer.INSTANCE as KSerializer<PackSettings>,
                    PackSettings.copy(settings, false, false, false, false, null, 47))
            }
        }
        File(imageDir, sha1(url)).deleteRecursively()
    }

    @Suppress("UNCHECKED_CAST")
    private fun encodeRecords(records: List<BadgePackRecord>): String =
        AppServices.json.encodeToString(ListSerializer(BadgePackRecord.Companion.serializer() as KSerializer<BadgePackRecord>), records)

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
