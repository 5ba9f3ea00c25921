package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

// The pieces EmbyMediaRepository.kt reads under its own names: its item mapper and image links,
// the JSON reads it calls on receivers, its URL helpers and the small results it returns.

/** A source error of a media server call: ApiErrorException under the name the Emby code uses. */
typealias MediaSourceException = ApiErrorException

/** The kind of a failed call: ErrorCode under another name. */
typealias ApiErrorType = ErrorCode

/** What signing in gave: the token and user id, the server's name and the user's avatar. */
data class AuthResult(val accessToken: String, val userId: String, val serverName: String?, val avatarUrl: String?)

/** A person's or item's own details (the person screen). */
data class ItemDetails(
    val ref: MediaIdentity,
    val title: String,
    val overview: String?,
    val premiereDate: String?,
    val endDate: String?,
    val productionLocation: String?,
    val posterUrl: String?,
    val externalIds: ExternalIds?,
)

/** The server's item counts. */
data class ItemCounts(val movies: Long?, val series: Long?, val episodes: Long?)

/** The Emby defaults of item detail requests. */
object EmbyDefaults {
    val itemDetailParams: Map<String, Any?> = mapOf(
        "Fields" to "DateCreated,Etag,Genres,MediaSources,Overview,ProductionYear,ParentId,Path,People,ProviderIds,SortName,RecursiveItemCount,ChildCount,CommunityRating,OfficialRating,PremiereDate,UserData,PlaybackPositionTicks,CanDownload,Taglines,Chapters,ImageTags,BackdropImageTags",
    )
}

/**
 * The Emby client's mapper settings: the server address and token image links are built with,
 * the path prefix ("/emby" or none) and the server the items come from.
 */
class HttpClientWrapper(
    private val baseUrlOf: (String) -> String,
    private val tokenOf: () -> String?,
    val prefix: String,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) {
    var serverId: String = ""

    /** The client whose server and address the item parser reads. */
    lateinit var api: MediaServerApi

    val token: String? get() = tokenOf()

    /** <server><prefix>/Items/<id>/Images/<type>?tag=<tag>. */
    fun buildImageUrl(itemId: String, imageType: String, tag: String?): String {
        val url = baseUrlOf(serverId) + prefix + "/Items/" + itemId + "/Images/" + imageType
        val parsed = url.toHttpUrlOrNull() ?: return url
        return parsed.newBuilder().apply { if (tag != null) addQueryParameter("tag", tag) }.build().toString()
    }

    fun buildUrl(itemId: String, imageType: String, tag: String?): String = buildImageUrl(itemId, imageType, tag)

    fun mapItem(json: JsonObject): MediaItem = ItemMapper.mapItem(this, json, null, 0)
}

/** Maps one Emby/Jellyfin item object to the app's MediaItem through the client's item parser (Builder.parseItem). */
object ItemMapper {
    @JvmStatic
    fun mapItem(config: HttpClientWrapper, json: JsonObject, parentId: String?, @Suppress("UNUSED_PARAMETER") mask: Int): MediaItem =
        Builder(config.api, config.api, config.prefix, 11).parseItem(json, parentId)
}

// Receiver forms of AppUtils' JSON reads.
fun JsonObject.getStringValueOrNull(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
fun JsonObject.getIntegerValue(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull
fun JsonObject.getLongValue(key: String): Long? = (this[key] as? JsonPrimitive)?.longOrNull
fun JsonObject.getBooleanFlag(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: false
fun JsonObject.getBooleanValue(key: String): Boolean = getBooleanFlag(key)
fun JsonObject.optString(key: String): String? = getStringValueOrNull(key)
fun JsonObject.optObject(key: String): JsonObject = this[key] as? JsonObject ?: JsonObject(emptyMap())
fun JsonObject.string(key: String): String? = getStringValueOrNull(key)
fun JsonObject.array(key: String): List<JsonElement> = this[key] as? JsonArray ?: emptyList()
fun JsonObject.arrayOrEmpty(key: String): List<JsonElement> = array(key)
fun toMediaStream(element: JsonElement): JsonObject = element.asJsonObject()
@JvmName("stringValueOf")
fun getStringValueOrNull(obj: JsonObject, key: String): String? = obj.getStringValueOrNull(key)
@JvmName("booleanValueOf")
fun getBooleanValue(obj: JsonObject, key: String): Boolean = obj.getBooleanFlag(key)
@JvmName("listValueOf")
fun getListValue(obj: JsonObject, key: String): List<JsonElement> = obj.array(key)

/** Runs a parse; a malformed answer is a CORRUPT_DATA error rather than a crash. */
inline fun <T> runParsing(block: () -> T): T = try {
    block()
} catch (e: ApiErrorException) {
    throw e
} catch (e: RuntimeException) {
    if (e is kotlin.coroutines.cancellation.CancellationException) throw e
    throw ApiErrorException(ErrorDetails(ErrorCode.CORRUPT_DATA, e.message ?: "Invalid server response"), e)
}

/** One page of the answer's Items, with TotalRecordCount as the total. */
fun EmbyMediaRepository.getItems(json: JsonElement, query: ItemQuery, parentId: String? = null): Page<MediaItem> {
    val body = json.asJsonObject()
    if (body["Items"] !is JsonArray) {
        throw ApiErrorException(ErrorDetails(ErrorCode.CORRUPT_DATA, "Invalid item list", server.id), null)
    }
    val items = body.array("Items").map { ItemMapper.mapItem(client, it.asJsonObject(), parentId, 4) }
    return Paging.pageOf(items, body.getLongValue("TotalRecordCount"), query.offset, query.limit)
}

/** The box sets among the answer's Items (the collections holding an item). */
fun JsonObject.mapEmbyGroups(repository: EmbyMediaRepository): List<MediaItem> =
    array("Items").map { it.asJsonObject() }.filter { it.getStringValueOrNull("Type") == "BoxSet" }
        .map { ItemMapper.mapItem(repository.client, it, it.getStringValueOrNull("ParentId"), 4) }

fun JsonObject.toEmbyItem(repository: EmbyMediaRepository): MediaItem = ItemMapper.mapItem(repository.client, this, null, 2)

object Paging {
    /** A page of items; a next offset when the total says more follow. */
    fun <T> pageOf(items: List<T>, total: Long?, offset: Int, limit: Int): Page<T> {
        val next = offset + items.size
        val more = if (total != null) next < total else items.size >= limit && items.isNotEmpty()
        return Page(items, total, if (more) Offset3(next) else null)
    }
}

fun isAbsoluteUrl(url: String): Boolean = url.startsWith("http://", true) || url.startsWith("https://", true)

/** Whether the two URLs share scheme, host and port. */
fun isSameOrigin(a: String, b: String): Boolean {
    val x = a.toHttpUrlOrNull() ?: return false
    val y = b.toHttpUrlOrNull() ?: return false
    return x.scheme == y.scheme && x.host == y.host && x.port == y.port
}

/** The URL with the parameters (null values left out) added to its query. */
fun appendQueryParams(url: String, params: Map<String, Any?>): String {
    val parsed = url.toHttpUrlOrNull() ?: return url
    return parsed.newBuilder().apply { params.forEach { (k, v) -> if (v != null) addQueryParameter(k, v.toString()) } }.build().toString()
}

/** As appendQueryParams; with replace, a parameter already in the URL takes the new value. */
fun mergeQueryParams(url: String, params: Map<String, Any?>, replace: Boolean): String {
    val parsed = url.toHttpUrlOrNull() ?: return url
    return parsed.newBuilder().apply {
        params.forEach { (k, v) ->
            if (v == null) return@forEach
            if (replace) setQueryParameter(k, v.toString()) else if (parsed.queryParameter(k) == null) addQueryParameter(k, v.toString())
        }
    }.build().toString()
}

/** The same item under the name the Emby code uses for it. */
typealias CoreMediaItem = MediaItem

val MediaItem.ref: MediaIdentity get() = identity
val MediaItem.overview: String? get() = description

/** The item with these chapters. */
fun MediaItem.withChapters(chapters: List<Chapter2>): MediaItem = copy(chapters = chapters)

/** A playback progress report: where the player is, whether paused, and what happened. */
data class ProgressPatch(val positionMs: Long, val isPaused: Boolean, val eventName: String = "TimeUpdate")

/** A stream index as the server takes it: the number, or none when unset or not a number. */
fun streamIndexOf(index: String?): Int? = index?.toIntOrNull()

/** The Emby client's options (person details on, item counts served). */
object EmbyFeatures {
    val loadPersonDetails: Boolean = true
    val supportsItemCounts: Boolean = true
}

val EmbyMediaRepository.options: EmbyFeatures get() = EmbyFeatures
val EmbyMediaRepository.serverFeatures: EmbyFeatures get() = EmbyFeatures
val EmbyMediaRepository.auth: ApiClientBase.Session get() = signIn
val EmbyMediaRepository.session: ApiClientBase.Session get() = signIn

/** Signs in when no user id is known yet, and keeps the token and user id it gives. */
suspend fun EmbyMediaRepository.ensureAuthenticated(@Suppress("UNUSED_PARAMETER") token: String?) {
    if (!session.userId.isNullOrBlank() && !session.accessToken.isNullOrBlank()) return
    val result = authenticate()
    recordSignIn(result.accessToken, result.userId)
}

/**
 * Sends one request outside a client's address resolution (sign-in), with the headers and JSON
 * body; a failed status is an ApiException for serverId.
 */
suspend fun HttpClient.request(
    url: String,
    method: String = "GET",
    headers: Map<String, String> = emptyMap(),
    body: JsonElement? = null,
    @Suppress("UNUSED_PARAMETER") requester: ApiClientBase? = null,
    serverId: String? = null,
): HttpReply {
    val reply = try {
        executeHttpRequest(url, method, headers + ("Content-Type" to "application/json"), body?.toString()?.toByteArray())
    } catch (e: java.io.IOException) {
        throw ApiErrorException(ErrorDetails(ErrorCode.UNREACHABLE, e.message ?: "Server unreachable", serverId, true), e)
    }
    if (reply.status !in 200..299) {
        val code = when (reply.status) {
            401 -> ErrorCode.AUTHENTICATION
            403 -> ErrorCode.FORBIDDEN
            else -> ErrorCode.UNKNOWN
        }
        throw ApiErrorException(ErrorDetails(code, "HTTP " + reply.status + " for " + url, serverId, reply.status >= 500), null)
    }
    return reply
}

fun HttpReply.toJsonObject(): JsonObject {
    val text = String(body, Charsets.UTF_8)
    return if (text.isBlank()) JsonObject(emptyMap()) else kotlinx.serialization.json.Json.parseToJsonElement(text).asJsonObject()
}

/** A route from a server address ("https://host:8920/emby"); the default port when it names none. */
fun parseRoute(defaultPort: Int, url: String, isDefault: Boolean): RouteInfo {
    val parsed = url.toHttpUrlOrNull()
    val explicitPort = Regex("^[a-zA-Z]+://[^/:]+:(\\d+)").find(url)?.groupValues?.get(1)?.toIntOrNull()
    return RouteInfo(
        java.util.UUID.randomUUID().toString(), url, parsed?.host ?: url, explicitPort ?: defaultPort,
        parsed?.isHttps ?: false, isDefault, parsed?.encodedPath?.takeIf { it != "/" } ?: "", false,
    )
}

fun RouteInfo.copy(id: String = this.id, label: String = this.name): RouteInfo =
    RouteInfo(id, label, host, port, https, isDefault, path, reverseProxy)

/** The type name the server's IncludeItemTypes takes. */
val ContentKind.apiName: String
    get() = when (this) {
        ContentKind.MOVIE -> "Movie"
        ContentKind.SERIES -> "Series"
        ContentKind.EPISODE -> "Episode"
        ContentKind.SEASON -> "Season"
        ContentKind.COLLECTION -> "BoxSet"
        ContentKind.PERSON -> "Person"
        ContentKind.GENRE -> "Genre"
        ContentKind.FOLDER -> "Folder"
        ContentKind.OTHER -> "Video"
    }

/**
 * A quality option of a playback answer: its id, label, direct URL, size and picture, and whether
 * it carries Dolby Vision or Atmos.
 */
data class MediaStream(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val url: String,
    @JvmField val bitrate: Long?,
    @JvmField val size: Long?,
    @JvmField val width: Int?,
    @JvmField val height: Int?,
    @JvmField val isDolbyVision: Boolean = false,
    @JvmField val hasAtmos: Boolean = false,
) {
    /** The label under the name the playback session reads it by. */
    val name: String get() = label
}

/** The range type the server names (DOVI, HDR10...), kept as the stream's HDR type. */
val MediaStreamInfo.videoRangeType: String? get() = hdrType

/** A fresh play session prefix (32 hex digits). */
fun generateSessionPrefix(): String = java.util.UUID.randomUUID().toString().replace("-", "")

/** The device profile sent with PlaybackInfo: direct play and direct stream of any container. */
fun deviceProfile(): JsonObject = jsonObjectOf(
    "MaxStreamingBitrate" to 200000000,
    "DirectPlayProfiles" to JsonArray(listOf(jsonObjectOf("Type" to "Video"), jsonObjectOf("Type" to "Audio"))),
    "TranscodingProfiles" to JsonArray(emptyList()),
    "SubtitleProfiles" to JsonArray(listOf("srt", "ass", "ssa", "vtt", "sub", "pgssub").map { jsonObjectOf("Format" to it, "Method" to "External") }),
)

val EmbyMediaRepository.mediaSourceParser: MediaSourceParser get() = MediaSourceParser

/** Reads a media source object of a PlaybackInfo answer (with its streams) as a MediaVersion. */
object MediaSourceParser {
    private fun streamType(type: String?): StreamType = when (type) {
        "Video" -> StreamType.VIDEO
        "Audio" -> StreamType.AUDIO
        "Subtitle" -> StreamType.SUBTITLE
        else -> StreamType.UNKNOWN
    }

    fun parseStream(s: JsonObject): MediaStreamInfo {
        val range = s.getStringValueOrNull("VideoRange")
        val rangeType = s.getStringValueOrNull("VideoRangeType")
        return MediaStreamInfo(
            streamType(s.getStringValueOrNull("Type")), s.getIntegerValue("Index") ?: 0, null, s.getStringValueOrNull("Codec"),
            s.getStringValueOrNull("Language"), s.getStringValueOrNull("Title"), s.getStringValueOrNull("DisplayTitle"),
            s.getStringValueOrNull("DisplayLanguage"), s.getBooleanFlag("IsDefault"), s.getIntegerValue("Width"), s.getIntegerValue("Height"),
            s.getStringValueOrNull("AspectRatio"), (s["RealFrameRate"] as? JsonPrimitive)?.doubleOrNull, s.getLongValue("BitRate"),
            s.getIntegerValue("BitDepth"), range != null && range != "SDR", rangeType, range, s.getStringValueOrNull("ColorPrimaries"),
            s.getStringValueOrNull("ColorSpace"), s.getStringValueOrNull("ColorTransfer"), s.getStringValueOrNull("PixelFormat"),
            s.getIntegerValue("RefFrames"), s.getStringValueOrNull("Profile"), (s["Level"] as? JsonPrimitive)?.content,
            (s["IsInterlaced"] as? JsonPrimitive)?.booleanOrNull, s.getStringValueOrNull("ExtendedVideoSubTypeDescription"),
            s.getIntegerValue("Channels"), s.getStringValueOrNull("ChannelLayout"), s.getIntegerValue("SampleRate"),
            s.getBooleanFlag("IsForced"), s.getBooleanFlag("IsExternal"), s.getStringValueOrNull("DeliveryUrl"), 0, 0,
        )
    }

    fun parse(json: JsonObject): MediaVersion = MediaVersion(
        json.getStringValueOrNull("Id") ?: "",
        json.getStringValueOrNull("Container") ?: "",
        json.getLongValue("Size"),
        json.getStringValueOrNull("Name"),
        json.getStringValueOrNull("Path"),
        json.getLongValue("Bitrate"),
        (json.getLongValue("RunTimeTicks") ?: 0L) / 10_000L,
        false,
        (json["SupportsDirectStream"] as? JsonPrimitive)?.booleanOrNull ?: true,
        (json["SupportsDirectPlay"] as? JsonPrimitive)?.booleanOrNull ?: true,
        (json["SupportsTranscoding"] as? JsonPrimitive)?.booleanOrNull ?: true,
        json.getStringValueOrNull("Protocol"),
        json.array("MediaStreams").map { parseStream(it.asJsonObject()) },
        json.getBooleanFlag("IsRemote"),
    )
}
