/*
 * Describes SavedMediaSelection to ModelSerializer as three fields in one fixed order: fields
 * names each with its serializer and default, valuesOf reads a value's elements in that order, and
 * create builds a value back from them.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** The saved source and track choice of an item: every element optional (no source, tracks Unspecified). */
object SavedMediaSelectionSerializer : ModelSerializer<SavedMediaSelection>("com.renvorio.capyplayer.tv.core.model.SavedMediaSelection") {
    override fun fields(): List<Field> {
        val track = MediaServerConstants.Companion.serializer() as KSerializer<*>
        return listOf(
            Field("sourceId", String.serializer().nullable, null),
            Field("audio", track, TrackAuto),
            Field("subtitle", track, TrackAuto),
        )
    }

    override fun valuesOf(value: SavedMediaSelection): List<Any?> = listOf(value.sourceId, value.audio, value.subtitle)

    /**
     * Indices follow the order of fields: 0 sourceId, 1 audio, 2 subtitle; seen[0] is passed
     * first.
     */
    override fun create(seen: IntArray, values: Array<Any?>): SavedMediaSelection = SavedMediaSelection(
        seen[0], values[0] as String?, values[1] as MediaServerConstants?, values[2] as MediaServerConstants?,
    )
}
