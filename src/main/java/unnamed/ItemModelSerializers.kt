/*
 * Converts the small parts of a media item to and from kotlinx.serialization form, with one
 * ModelSerializer object per model type and companion classes whose serializer() hands that object
 * out. Each object lists its fields in order in fields(), reads a value into a list in that same
 * order in valuesOf(), and rebuilds the value in create() from an array indexed by that order plus
 * the seen masks. The three must stay aligned: a new field goes at the same position in all three.
 * Fields given a third argument carry a default, and several create() methods repeat that default
 * when a value comes back null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

// Serializers of the small parts of a media item, and the companions that hand them out.

private val nullableString = String.serializer().nullable

/**
 * Genre's constructor takes seen[0], the mask of fields read, between name and id; name is the
 * only field declared without a default.
 */
object GenreSerializer : ModelSerializer<Genre>("com.renvorio.capyplayer.tv.core.model.Genre") {
    override fun fields() = listOf(Field("name", String.serializer()), Field("id", nullableString, null))
    override fun valuesOf(value: Genre) = listOf(value.name, value.id)
    override fun create(seen: IntArray, values: Array<Any?>) = Genre(values[0] as String?, seen[0], values[1] as String?)
}

/**
 * serializer() returns the same singleton object on every call, so callers share one
 * GenreSerializer.
 */
class GenreCompanion {
    fun serializer(): KSerializer<Genre> = GenreSerializer
}

object ExternalIdsSerializer : ModelSerializer<ExternalIds>("com.renvorio.capyplayer.tv.core.model.ExternalIds") {
    /**
     * All four ids share the nullable string serializer with a null default; the order given here,
     * tmdbId first, is the index order valuesOf and create rely on.
     */
    override fun fields() = listOf("tmdbId", "imdbId", "tvdbId", "doubanId").map { Field(it, nullableString, null) }
    override fun valuesOf(value: ExternalIds) = listOf(value.tmdbId, value.imdbId, value.tvdbId, value.doubanId)
    override fun create(seen: IntArray, values: Array<Any?>) =
        ExternalIds(seen[0], values[0] as String?, values[1] as String?, values[2] as String?, values[3] as String?)
}

object CreditSerializer : ModelSerializer<Credit>("com.renvorio.capyplayer.tv.core.model.Credit") {
    override fun fields() = listOf(
        Field("personId", String.serializer()), Field("personName", String.serializer()), Field("role", String.serializer()),
        Field("order", Int.serializer().nullable, null), Field("profileUrl", nullableString, null), Field("character", nullableString, null),
        Field("department", nullableString, null), Field("source", nullableString, null),
    )
    override fun valuesOf(value: Credit) = listOf(value.personId, value.personName, value.role, value.order, value.profileUrl, value.character, value.department, value.source)
    /**
     * The eight values follow seen[0] in fields() order, so values[3] is order, cast to Int?, and
     * the rest are strings.
     */
    override fun create(seen: IntArray, values: Array<Any?>) = Credit(
        seen[0], values[0] as String?, values[1] as String?, values[2] as String?, values[3] as Int?, values[4] as String?,
        values[5] as String?, values[6] as String?, values[7] as String?,
    )
}

class CreditCompanion {
    fun serializer(): KSerializer<Credit> = CreditSerializer
}

object Chapter2Serializer : ModelSerializer<Chapter2>("com.renvorio.capyplayer.tv.core.model.Chapter") {
    override fun fields() = listOf(
        Field("startMs", Long.serializer()), Field("name", nullableString, null), Field("markerType", nullableString, null),
        Field("endMs", Long.serializer().nullable, null), Field("imageUrl", nullableString, null),
    )
    override fun valuesOf(value: Chapter2) = listOf(value.startMs, value.name, value.markerType, value.endMs, value.imageUrl)
    /**
     * A missing startMs comes back as null and becomes 0L; for example, a chapter read from an
     * object holding only name gets startMs 0.
     */
    override fun create(seen: IntArray, values: Array<Any?>) =
        Chapter2(seen[0], (values[0] as Long?) ?: 0L, values[1] as String?, values[2] as String?, values[3] as Long?, values[4] as String?)
}

class Chapter2Companion {
    fun serializer(): KSerializer<Chapter2> = Chapter2Serializer
}

/**
 * serializer() is star-typed here, as it is in MediaItemCompanion, so callers get no model type
 * from it and must cast to use it typed.
 */
class MediaNetworkCompanion {
    fun serializer(): KSerializer<*> = MediaNetworkSerializer.INSTANCE
}

class MediaStreamInfoCompanion {
    /**
     * The unchecked cast gives MediaStreamInfo a typed serializer, which MediaVersionSerializer's
     * streams field wraps in a ListSerializer.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<MediaStreamInfo> = MediaStreamSerializer.INSTANCE as KSerializer<MediaStreamInfo>
}

object MediaVersionSerializer : ModelSerializer<MediaVersion>("com.renvorio.capyplayer.tv.core.model.MediaVersion") {
    override fun fields() = listOf(
        Field("id", String.serializer()), Field("container", String.serializer()), Field("size", Long.serializer().nullable, null),
        Field("name", nullableString, null), Field("path", nullableString, null), Field("bitrate", Long.serializer().nullable, null),
        Field("durationMs", Long.serializer(), 0L), Field("isDefault", Boolean.serializer(), false),
        Field("supportsDirectStream", Boolean.serializer(), true), Field("supportsDirectPlay", Boolean.serializer(), true),
        Field("supportsTranscoding", Boolean.serializer(), true), Field("protocol", nullableString, null),
        Field("streams", ListSerializer(MediaStreamInfo.Companion.serializer()), emptyList<MediaStreamInfo>()), Field("isRemote", Boolean.serializer(), false),
    )

    override fun valuesOf(value: MediaVersion) = with(value) {
        listOf(id, container, size, name, path, bitrate, durationMs, isDefault, supportsDirectStream, supportsDirectPlay, supportsTranscoding, protocol, streams, isRemote)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(seen: IntArray, values: Array<Any?>): MediaVersion {
        // id and container are the only fields declared without a default, at bits 1 and 2 of
        // seen[0]. The mask ANDed with 3 equals 3 only when both were read. For example, seen[0] =
        // 1 (only id) gives 1, so the exception lists just "container".
        if (seen[0] and 3 != 3) throw MissingFieldException(listOfNotNull("id".takeIf { seen[0] and 1 == 0 }, "container".takeIf { seen[0] and 2 == 0 }), descriptor.serialName)
        // flag reads a Boolean slot and falls back to the default its Field declares: index 7
        // isDefault false, 8 to 10 true, and 13 isRemote false.
        fun flag(i: Int, default: Boolean) = values[i] as Boolean? ?: default
        // Casting values[0] and values[1] to non-null String relies on the check above having
        // thrown when either was missing; durationMs falls back to 0 and streams to an empty list.
        return MediaVersion(
            values[0] as String, values[1] as String, values[2] as Long?, values[3] as String?, values[4] as String?, values[5] as Long?,
            values[6] as Long? ?: 0L, flag(7, false), flag(8, true), flag(9, true), flag(10, true), values[11] as String?,
            values[12] as List<MediaStreamInfo>? ?: emptyList(), flag(13, false),
        )
    }
}

object UserDataSerializer : ModelSerializer<UserData>("com.renvorio.capyplayer.tv.core.model.UserData") {
    override fun fields() = listOf(
        Field("playbackPositionTicks", Long.serializer().nullable, null), Field("isFavorite", Boolean.serializer(), false),
        Field("isPlayed", Boolean.serializer(), false), Field("playCount", Int.serializer().nullable, null), Field("lastPlayedDate", nullableString, null),
    )

    override fun valuesOf(value: UserData) = with(value) { listOf(playbackPositionTicks, isFavorite, isPlayed, playCount, lastPlayedDate) }

    /**
     * Unlike the other create methods, this one passes no seen mask. A missing isFavorite or
     * isPlayed becomes false, while playbackPositionTicks, playCount and lastPlayedDate stay null.
     */
    override fun create(seen: IntArray, values: Array<Any?>) =
        UserData(values[0] as Long?, values[1] as Boolean? ?: false, values[2] as Boolean? ?: false, values[3] as Int?, values[4] as String?)
}

object SeasonSerializer : ModelSerializer<Season>("com.renvorio.capyplayer.tv.core.model.Season") {
    /**
     * episodes takes its serializer from Season.childSerializers at index 5, the same position
     * episodes has in this list. identity is read with MediaIdentitySerializer.
     */
    override fun fields() = listOf(
        Field("identity", MediaIdentitySerializer), Field("seasonNumber", Int.serializer()), Field("title", String.serializer()),
        Field("posterUrl", nullableString, null), Field("episodeCount", Int.serializer().nullable, null),
        Field("episodes", Season.childSerializers[5].value as KSerializer<*>, emptyList<Any>()), Field("airDate", nullableString, null),
        Field("description", nullableString, null), Field("rating", Double.serializer().nullable, null), Field("dvdReleaseDate", nullableString, null),
        Field("isComplete", Boolean.serializer().nullable, null), Field("path", nullableString, null),
    )

    override fun valuesOf(value: Season) = with(value) {
        listOf(identity, seasonNumber, title, posterUrl, episodeCount, episodes, airDate, description, rating, dvdReleaseDate, isComplete, path)
    }

    /**
     * Only seasonNumber gets a fallback, 0, when absent; every other value passes through as read,
     * nulls included, after seen[0].
     */
    override fun create(seen: IntArray, values: Array<Any?>) = Season(
        seen[0], values[0] as MediaIdentity?, values[1] as Int? ?: 0, values[2] as String?, values[3] as String?, values[4] as Int?,
        values[5] as List<*>?, values[6] as String?, values[7] as String?, values[8] as Double?, values[9] as String?, values[10] as Boolean?,
        values[11] as String?,
    )
}

class SeasonCompanion {
    fun serializer(): KSerializer<Season> = SeasonSerializer
}

object WidgetItemInfoSerializer : ModelSerializer<WidgetItemInfo>("com.renvorio.capyplayer.tv.core.model.WidgetItemInfo") {
    /**
     * type, customHeaders, recommendations and relatedVideos take their serializers from
     * WidgetItemInfo.SERIALIZERS at indexes 0, 7, 8 and 9, matching each field's position here.
     * type defaults to WidgetItemType.UNKNOWN.
     */
    override fun fields() = listOf(
        Field("type", WidgetItemInfo.SERIALIZERS[0].value as KSerializer<*>, WidgetItemType.UNKNOWN), Field("link", nullableString, null),
        Field("previewUrl", nullableString, null), Field("videoUrl", nullableString, null), Field("durationText", nullableString, null),
        Field("genreTitle", nullableString, null), Field("episode", Int.serializer().nullable, null),
        Field("customHeaders", WidgetItemInfo.SERIALIZERS[7].value as KSerializer<*>, emptyMap<Any, Any>()),
        Field("recommendations", WidgetItemInfo.SERIALIZERS[8].value as KSerializer<*>, emptyList<Any>()),
        Field("relatedVideos", WidgetItemInfo.SERIALIZERS[9].value as KSerializer<*>, emptyList<Any>()),
        Field("metadataOnly", Boolean.serializer(), false),
    )

    override fun valuesOf(value: WidgetItemInfo) = with(value) {
        listOf(type, link, previewUrl, videoUrl, durationText, genreTitle, episode, customHeaders, recommendations, relatedVideos, metadataOnly)
    }

    /**
     * Only metadataOnly gets a fallback here (false). Other missing values reach the constructor
     * as null alongside seen[0].
     */
    override fun create(seen: IntArray, values: Array<Any?>) = WidgetItemInfo(
        seen[0], values[0] as WidgetItemType?, values[1] as String?, values[2] as String?, values[3] as String?, values[4] as String?,
        values[5] as String?, values[6] as Int?, values[7] as Map<*, *>?, values[8] as List<*>?, values[9] as List<*>?, values[10] as Boolean? ?: false,
    )
}

class WidgetItemInfoCompanion {
    fun serializer(): KSerializer<WidgetItemInfo> = WidgetItemInfoSerializer
}

class MediaItemCompanion {
    fun serializer(): KSerializer<*> = MediaItemSerializer.INSTANCE
}
