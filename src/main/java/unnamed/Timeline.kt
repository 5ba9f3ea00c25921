package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * What a player session plays: an item of a media server resource (serverId), with the season
 * and episode it belongs to, the media version and streams chosen, and the position to start at.
 * The resolver fills in the play session and the version it picked.
 */
data class Timeline(
    @JvmField val serverId: String,
    @JvmField val itemId: String,
    @JvmField val seriesId: String? = null,
    @JvmField val seasonNumber: Int? = null,
    @JvmField val episodeNumber: Int? = null,
    @JvmField val mediaSourceId: String? = null,
    @JvmField val audioStreamIndex: String? = null,
    @JvmField val subtitleStreamIndex: String? = null,
    @JvmField val mediaSourceName: String? = null,
    @JvmField val startPosition: Long = 0L,
    @JvmField val playSessionId: String? = null,
    @JvmField val sessionId: String? = null,
    @JvmField val trackingKey: String? = null,
    /** The audio and subtitle tracks asked for (TrackAuto: the player picks). */
    @JvmField val audioChoice: MediaServerConstants = TrackAuto,
    @JvmField val subtitleChoice: MediaServerConstants = TrackAuto,
) {
    /** As compiled callers make it: the fields up to playSessionId, the rest at their defaults (mask: the defaults taken). */
    constructor(
        serverId: String, itemId: String, seriesId: String?, seasonNumber: Int?, episodeNumber: Int?, mediaSourceId: String?,
        audioStreamIndex: String?, subtitleStreamIndex: String?, mediaSourceName: String?, startPosition: Long,
        playSessionId: String?, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(serverId, itemId, seriesId, seasonNumber, episodeNumber, mediaSourceId, audioStreamIndex, subtitleStreamIndex,
        mediaSourceName, startPosition, playSessionId, null)

    /** The id of the media server resource the item comes from. */
    val resourceId: String get() = serverId

    val episode: Int? get() = episodeNumber

    /** Reports of one playback share this key; null when its reports are not merged. */
    val syncKey: String? get() = trackingKey

    /** The content source of the item: a component section for "widget:" ids, else the server. */
    fun toSourceRef(): CacheEntry =
        if (serverId.startsWith("widget:")) ComponentSource(serverId.removePrefix("widget:")) else ConnectedSource(serverId)

    object Serializer : ModelSerializer<Timeline>("com.renvorio.capyplayer.tv.player.PlaybackRequest") {
        override fun fields() = listOf(
            Field("serverId", String.serializer()),
            Field("itemId", String.serializer()),
            Field("seriesId", String.serializer().nullable, null),
            Field("seasonNumber", Int.serializer().nullable, null),
            Field("episodeNumber", Int.serializer().nullable, null),
            Field("mediaSourceId", String.serializer().nullable, null),
            Field("audioStreamIndex", String.serializer().nullable, null),
            Field("subtitleStreamIndex", String.serializer().nullable, null),
            Field("mediaSourceName", String.serializer().nullable, null),
            Field("startPosition", Long.serializer(), 0L),
            Field("playSessionId", String.serializer().nullable, null),
            Field("sessionId", String.serializer().nullable, null),
            Field("trackingKey", String.serializer().nullable, null),
            Field("audioChoice", MediaServerConstants.Companion.serializer(), TrackAuto),
            Field("subtitleChoice", MediaServerConstants.Companion.serializer(), TrackAuto),
        )

        override fun valuesOf(value: Timeline) = listOf(
            value.serverId, value.itemId, value.seriesId, value.seasonNumber, value.episodeNumber,
            value.mediaSourceId, value.audioStreamIndex, value.subtitleStreamIndex, value.mediaSourceName,
            value.startPosition, value.playSessionId, value.sessionId, value.trackingKey,
            value.audioChoice, value.subtitleChoice,
        )

        override fun create(seen: IntArray, values: Array<Any?>) = Timeline(
            values[0] as String? ?: throw MissingFieldException("serverId", descriptor.serialName),
            values[1] as String? ?: throw MissingFieldException("itemId", descriptor.serialName),
            values[2] as String?, values[3] as Int?, values[4] as Int?, values[5] as String?,
            values[6] as String?, values[7] as String?, values[8] as String?,
            values[9] as Long? ?: 0L, values[10] as String?, values[11] as String?, values[12] as String?,
            values[13] as MediaServerConstants? ?: TrackAuto, values[14] as MediaServerConstants? ?: TrackAuto,
        )
    }

    companion object {
        fun serializer(): KSerializer<Timeline> = Serializer
    }
}
