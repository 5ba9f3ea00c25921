/*
 * Reads and writes per-item playback records (track choices, skip times, danmaku source) kept as
 * one JSON array of objects under a single string preference. Each record is matched by its
 * "media_item_id" string, built from the item's series id, season number or original item id.
 * Every lookup parses the whole array again. A save merges a payload into the matching record,
 * moves it to the end of the array and writes the array back only into the MutablePreferences
 * passed in. The suspend loaders read just the first snapshot of the application's data store.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.renvorio.capyplayer.tv.CapyApplication
import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/** Per-media playback settings kept as a JSON array in a single preference entry. */
internal object LegacyMediaSettings {
    val settingsKey = stringPreferencesKey("legacy_media_settings_v1")

    /**
     * Adds a season suffix only for seasons other than 1, so series "s" in season 2 gives
     * "media::s::season::2", while season 1 or a null season gives "media::s".
     */
    fun buildMediaKey(item: MediaItem): String {
        val base = item.seriesId?.let { "media::$it" } ?: buildItemId(item, false)
        val season = item.seasonNumber?.takeIf { it != 1 }?.let { "::season::$it" }.orEmpty()
        return base + season
    }

    /**
     * With no series id, a movie with original id 42 gives "movie::42" and any other kind gives
     * "media::42". With a series id and preferSeason false, it gives "episode::<series>::<original
     * id>".
     */
    fun buildItemId(item: MediaItem, preferSeason: Boolean): String =
        if (preferSeason && item.seriesId != null) "season::${item.seriesId}::${item.seasonNumber}"
        else item.seriesId?.let { "episode::$it::${item.identity.originalItemId}" }
            ?: when (item.identity.kind) {
                ContentKind.MOVIE -> "movie::${item.identity.originalItemId}"
                else -> "media::${item.identity.originalItemId}"
            }

    /**
     * An absent preference yields an empty list. A stored value that is not an array of objects
     * makes the parse or cast throw.
     */
    fun loadIntroRecords(settings: Preferences): List<JsonObject> {
        val encoded = settings[settingsKey] ?: return emptyList()
        return appJson.parseToJsonElement(encoded).jsonArray.map { it.jsonObject }
    }

    fun findMediaRecord(settings: Preferences, mediaRef: MediaIdentity): JsonObject? {
        val idPrefix = if (mediaRef.kind == ContentKind.MOVIE) "movie" else "media"
        val records = loadIntroRecords(settings)
        // Exact id match first. When records share an id, the first one in the array wins.
        records.firstOrNull { it.getStringValueOrNull("media_item_id") == "$idPrefix::${mediaRef.originalItemId}" }?.let {
            return it
        }
        // Only episodes fall back to a suffix match on "episode::…::<original id>", taking the
        // first record that matches.
        if (mediaRef.kind != ContentKind.EPISODE) return null
        // Episodes may have been stored under their series-scoped id.
        return records
            .filter { it.getStringValueOrNull("media_item_id")?.let { id -> id.startsWith("episode::") && id.endsWith("::${mediaRef.originalItemId}") } == true }
            .firstOrNull()
    }

    fun saveMediaRecord(settings: MutablePreferences, mediaId: String, payload: JsonObject) {
        val records = loadIntroRecords(settings)
        val existing = records.firstOrNull { it.getStringValueOrNull("media_item_id") == mediaId }
        // Map addition lets later keys win: payload fields replace existing ones, and the id and
        // timestamp override both. Fields the payload omits are kept.
        val merged = JsonObject(
            (existing ?: emptyMap()) + payload + mapOf(
                "media_item_id" to JsonPrimitive(mediaId),
                "updated_at" to JsonPrimitive(System.currentTimeMillis()),
            ),
        )
        // Drops every record with this id, including duplicates, and appends the merged one.
        val updated = records.filterNot { it.getStringValueOrNull("media_item_id") == mediaId } + merged
        settings[settingsKey] = JsonArray(updated).toString()
    }

    fun saveTrackSelection(settings: MutablePreferences, mediaRef: MediaIdentity, selection: SavedMediaSelection) {
        val record = findMediaRecord(settings, mediaRef)
        // Episodes without an existing record are not stored.
        if (record == null && mediaRef.kind == ContentKind.EPISODE) return
        // A record found through the episode fallback keeps its own series-scoped id, so the write
        // updates that record.
        val mediaId = record?.getStringValueOrNull("media_item_id")
            ?: "${if (mediaRef.kind == ContentKind.MOVIE) "movie" else "media"}::${mediaRef.originalItemId}"
        writeTrackSelection(settings, mediaId, selection)
    }

    fun writeTrackSelection(settings: MutablePreferences, mediaId: String, selection: SavedMediaSelection) {
        val audio = selection.audio
        val subtitle = selection.subtitle
        // Only TrackIndex and TrackDisabledIndex carry an index. Any other choice stores null.
        val audioIndex = when (audio) {
            is TrackIndex -> audio.index
            is TrackDisabledIndex -> audio.streamIndex
            else -> null
        }
        val subtitleIndex = when (subtitle) {
            is TrackIndex -> subtitle.index
            is TrackDisabledIndex -> subtitle.streamIndex
            else -> null
        }
        // The subtitles_disabled flag is 1 only when the subtitle equals DisabledState.INSTANCE.
        // Any other choice stores 0.
        saveMediaRecord(
            settings,
            mediaId,
            jsonObjectOf(
                "selected_media_source_id" to (selection.sourceId ?: JsonNull),
                "selected_audio_track_index" to (audioIndex?.let { JsonPrimitive(it) } ?: JsonNull),
                "selected_audio_language" to ((audio as? TrackIndex)?.language?.let { JsonPrimitive(it) } ?: JsonNull),
                "selected_subtitle_track_index" to (subtitleIndex?.let { JsonPrimitive(it) } ?: JsonNull),
                "selected_subtitle_language" to ((subtitle as? TrackIndex)?.language?.let { JsonPrimitive(it) } ?: JsonNull),
                "subtitles_disabled" to (if (subtitle == DisabledState.INSTANCE) 1 else 0),
            ),
        )
    }

    fun JsonObject.choiceFor(audio: Boolean): MediaServerConstants {
        // For subtitles the disabled flag wins over any stored index. Audio never reads this flag.
        if (!audio && getIntegerValue("subtitles_disabled") == 1) return DisabledState.INSTANCE
        // When no integer index is read, the choice falls back to TrackAuto.
        val index = getIntegerValue(if (audio) "selected_audio_track_index" else "selected_subtitle_track_index")
            ?: return TrackAuto
        // A negative index comes back as TrackDisabledIndex. A non-negative TrackDisabledIndex saved earlier
        // reloads as a TrackIndex with its stored language.
        if (index < 0) return TrackDisabledIndex(index)
        // For example, a stored index 2 with language "eng" reloads as TrackIndex(2, null, "eng").
        return TrackIndex(index, null, getStringValueOrNull(if (audio) "selected_audio_language" else "selected_subtitle_language"))
    }

    fun findSkipTimes(settings: Preferences, item: MediaItem, seasonPreferred: Boolean): SkipTimes? {
        // Only an exact id match counts here, with no episode fallback.
        val desiredMediaId = buildItemId(item, seasonPreferred)
        val payload = loadIntroRecords(settings).firstOrNull {
            it.getStringValueOrNull("media_item_id") == desiredMediaId
        } ?: return null

        // Stored seconds become milliseconds and are truncated by toLong, so 12.5 gives 12500 and
        // 0.0009 gives 0.
        return SkipTimes(
            introEndMs = payload.doubleOrNull("intro_end_time")?.let { (it.toDouble() * 1000.0).toLong() },
            outroStartMs = payload.doubleOrNull("outro_start_time")?.let { (it.toDouble() * 1000.0).toLong() },
            outroRemainingMs = payload.doubleOrNull("outro_remaining_time")?.let { (it.toDouble() * 1000.0).toLong() },
        )
    }

    suspend fun loadSkipTimes(application: CapyApplication, item: MediaItem, seasonPreferred: Boolean): SkipTimes? {
        val settings = application.dataStore.data.first()
        return findSkipTimes(settings, item, seasonPreferred)
    }

    suspend fun loadTrackSelection(application: CapyApplication, mediaRef: MediaIdentity): SavedMediaSelection? {
        val settings = application.dataStore.data.first()
        val payload = findMediaRecord(settings, mediaRef) ?: return null
        return SavedMediaSelection(
            payload.getStringValueOrNull("selected_media_source_id"),
            payload.choiceFor(true),
            payload.choiceFor(false),
        )
    }

    /**
     * Returns the request paired with the stored episode offset, which may be null.
     */
    suspend fun loadDanmakuSource(application: CapyApplication, item: MediaItem): Pair<DanmakuRequest, Int?>? {
        val settings = application.dataStore.data.first()
        val episodeId = buildItemId(item, false)
        val seriesId = buildMediaKey(item)
        val records = loadIntroRecords(settings)
        // An episode record is used only if it has a danmaku_episode_id. Otherwise the
        // series-level record is taken whatever fields it holds.
        val episodePayload = records.firstOrNull {
            it.getStringValueOrNull("media_item_id") == episodeId && it.getStringValueOrNull("danmaku_episode_id") != null
        }
        val payload = episodePayload ?: records.firstOrNull {
            it.getStringValueOrNull("media_item_id") == seriesId
        } ?: return null
        // A missing episode id becomes an empty string, so the check below then depends on the
        // anime or bangumi id.
        val episodeIdCode = payload.getStringValueOrNull("danmaku_episode_id").orEmpty()
        // Any one of the three identifiers is enough to build a request.
        if (
            episodeIdCode.isNotEmpty() ||
            payload.getIntegerValue("danmaku_anime_id") != null ||
            payload.getStringValueOrNull("danmaku_bangumi_id") != null
        ) {
            // Missing fields take defaults: source "dandanplay", anime id 0, and an empty title.
            return DanmakuRequest(
                sourceId = payload.getStringValueOrNull("danmaku_source_id") ?: "dandanplay",
                episodeId = episodeIdCode,
                title = "",
                animeId = payload.getIntegerValue("danmaku_anime_id") ?: 0,
                bangumiId = payload.getStringValueOrNull("danmaku_bangumi_id"),
            ) to payload.getIntegerValue("danmaku_episode_offset")
        }
        // The record exists but carries no danmaku identifier.
        return null
    }
}
