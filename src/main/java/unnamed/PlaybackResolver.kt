package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The services a player session works with, as AppContainer hands them over: where requests are
 * resolved to something playable (binders, by the source their item comes from), where watch
 * reports are written, and the player and source settings the sessions follow.
 *
 * Services whose classes are not in the build yet are held untyped; the members PlaybackManager
 * and PlaybackController call are typed.
 */
class PlaybackResolver(
    val coordinator: Any?,
    val contentRepository: ContentRepository,
    val mediaRepository: Any?,
    val subscriptionService: Any?,
    val deviceService: Any?,
    val httpEngine: Any?,
    val feedSource: Any?,
    val remoteService: Any?,
    val syncManager: Any?,
    val localPreferences: Any?,
    val reporter: Any?,
    val player: Any?,
    val aiServices: Any?,
    val assistant: Any?,
    val navigation: Any?,
) {
    /** Looks a media server resource up by id; throws when it is gone. */
    fun interface ResourceLookup {
        suspend fun findResource(id: String): MediaServerResource
    }

    /** The playback log (tag, line). */
    fun interface PlaybackLog {
        suspend fun append(tag: String, message: String)
    }

    /** The settings that decide which sources a session may play from. */
    data class SourceSettings(val mediaServers: Boolean? = null, val showLocalMedia: Boolean? = null)

    class SettingsHolder {
        val mutableState = MutableStateFlow(SourceSettings())
        val state: StateFlow<SourceSettings> get() = mutableState
    }

    /** The player settings as PlayerSettings.getSettingsMap gives them. */
    class PlayerSettingsView(private val map: JsonObject) {
        fun getString(key: String, defaultValue: String): String =
            (map[key] as? JsonPrimitive)?.takeIf { it.isString }?.content ?: defaultValue
    }

    val settingsHolder = SettingsHolder()

    /** Replaced by the start once the settings are loaded; empty means every default applies. */
    val playerSettings = MutableStateFlow(JsonObject(emptyMap()))

    val resourceStore: ResourceLookup = (mediaRepository as? ResourceRepository)?.let { resources -> ResourceLookup { resources.findResource(it) } }
        ?: ResourceLookup { id -> throw NoSuchElementException("No media server resource $id") }

    var preferenceStore: PlaybackLog? = reporter as? PlaybackLog

    /**
     * The binders by source: a server id for one server, "" for every media server (SessionManager),
     * "widget:" for component items (WidgetPlaybackResolver).
     */
    val binders = LinkedHashMap<String, StateBinder>()

    /** Items and their details for the sessions' item loads. */
    var provider: MediaProvider = ContentMediaProvider(contentRepository)

    /** Resolves an item to a stream through the binder of its source, starting at positionMs. */
    suspend fun resolve(item: MediaItem, positionMs: Long, options: PlaybackOptions?, engineType: String?): ResolvedPlayback {
        // The binder is chosen by the source: a server id, "widget:" for component items, "" for the rest.
        val serverId = when (val source = item.identity.source) {
            is ConnectedSource -> source.id
            is ComponentSource -> "widget:" + source.componentId
            else -> ""
        }
        val timeline = Timeline(serverId, item.identity.originalItemId, startPosition = positionMs)
        val binder = binderFor(timeline) ?: throw IllegalStateException("No source can play items of ${timeline.serverId}")
        return binder.load(LoadState(timeline, engineType)) as? ResolvedPlayback
            ?: throw IllegalStateException("The source of ${timeline.itemId} gave no stream")
    }

    fun getPlayerSettings(): PlayerSettingsView = PlayerSettingsView(playerSettings.value)

    fun binderFor(timeline: Timeline): StateBinder? =
        binders[timeline.serverId] ?: binders[if (timeline.serverId.startsWith("widget:")) "widget:" else ""]

    /**
     * Writes one watch report: the media server hears of it through the binder of the item's
     * source (which marks the item played past 90% of a session), and the library's cached item takes its position and
     * played mark (updateEpisodeProgress; the repository's setWatched is the item's favourite). The start of a playback
     * leaves the item in the server's resume list (the source's markRecentlyViewed takes it off).
     * forward and silentSuccess concern the Trakt side (syncManager).
     */
    suspend fun reportWatched(
        identity: MediaIdentity,
        update: WatchUpdate,
        event: ShaderTarget,
        forward: Boolean,
        silentSuccess: Boolean,
    ) {
        binderFor(update.playback)?.process(update.playback, event)
        // The cached repository keeps a server item's reported position as the first commit's SeekSuspendLambda writes it
        // (its change flow tells the open pages and the home rows), and a stop refreshes the home's continue-watching rows.
        val cache = contentRepository as? CachedMediaRepository ?: return
        if (identity.source !is ConnectedSource) return
        val observedAt = System.nanoTime()
        // A report that marks the item played leaves it no resume position, as a played mark does (setCompleted).
        cache.updateEpisodeProgress(identity, if (event.markWatched) 0L else event.positionMs, event.durationMs, event.markWatched, observedAt, update.resource)
        cache.markProgress(identity, observedAt, update.resource, true)
        if (event.type == PlaybackEvent.STOP) cache.loadHistory(update.playback, update.resource)
    }
}

/**
 * Ids of resources that live on this device rather than in the resource store (component, that
 * is "widget:", sources); their reports skip the stored-resource comparison.
 */
fun isLocalResourceId(id: String?): Boolean = id != null && id.startsWith("widget:")

/** The Chinese text under a Chinese locale, the English one otherwise. */
fun localized(zh: String, en: String): String =
    if (java.util.Locale.getDefault().language == "zh") zh else en
