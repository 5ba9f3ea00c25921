/*
 * Lists SavedSubtitle's six fields for ModelSerializer in one order that fields, valuesOf and
 * create all share, so an index names the same field in each; unlike SavedMediaSelection's fields,
 * these name no default value.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

// The serializer of a saved subtitle (the subtitle library's entries), and the companion that hands it out.

object SavedSubtitleSerializer : ModelSerializer<SavedSubtitle>("com.renvorio.capyplayer.tv.core.model.SavedSubtitle") {
    override fun fields() = listOf(
        Field("id", String.serializer()),
        Field("identity", MediaIdentitySerializer),
        Field("seriesId", String.serializer().nullable),
        Field("seasonNumber", Int.serializer().nullable),
        Field("episodeNumber", Int.serializer().nullable),
        Field("stream", MediaStreamSerializer.INSTANCE),
    )

    override fun valuesOf(value: SavedSubtitle) =
        listOf(value.id, value.identity, value.seriesId, value.seasonNumber, value.episodeNumber, value.stream)

    /**
     * Index i of values is field i of fields, from 0 id to 5 stream; seen[0] is passed first.
     */
    override fun create(seen: IntArray, values: Array<Any?>) = SavedSubtitle(
        seen[0], values[0] as String?, values[1] as MediaIdentity?, values[2] as String?, values[3] as Int?,
        values[4] as Int?, values[5] as MediaStreamInfo?
    )
}

class SavedSubtitleCompanion {
    /**
     * Returns the one SavedSubtitleSerializer object.
     */
    fun serializer(): KSerializer<SavedSubtitle> = SavedSubtitleSerializer
}
