/*
 * Encodes and decodes DanmakuEpisode as a ten-element structure whose indices 0 to 9 tie the
 * descriptor, serialize and deserialize together, so an element moved in one must move in all
 * three. serialize writes every element in index order, optional ones included. deserialize reads
 * elements in whatever order the decoder gives and collects them in a string array and an int. It
 * records each index seen as a bit of a mask handed to the DanmakuEpisode constructor.
 * DanmakuEpisodeCompanion hands out this same object.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of a danmaku episode match. sourceId, id and title are required; the titles default
 * to "" and the rest to 0 or null, as the deserialization constructor of DanmakuEpisode gives.
 */
object DanmakuEpisodeSerializer : KSerializer<DanmakuEpisode> {
    /**
     * One nullable string serializer, shared in both directions by the seven nullable elements of
     * the descriptor.
     */
    private val nullableString = String.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.renvorio.capyplayer.tv.core.model.DanmakuEpisode") {
        element("sourceId", nullableString.descriptor)
        element("id", nullableString.descriptor)
        element("title", nullableString.descriptor)
        element<String>("animeTitle", isOptional = true)
        element<String>("episodeTitle", isOptional = true)
        element<Int>("animeId", isOptional = true)
        element("animeType", nullableString.descriptor, isOptional = true)
        element("startDate", nullableString.descriptor, isOptional = true)
        element("bangumiId", nullableString.descriptor, isOptional = true)
        element("episodeNumber", nullableString.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: DanmakuEpisode) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, nullableString, value.sourceId)
        encodeNullableSerializableElement(descriptor, 1, nullableString, value.id)
        encodeNullableSerializableElement(descriptor, 2, nullableString, value.title)
        // Indices 3 to 5 are written with non-null encoders, and deserialize reads them back with
        // the matching string and int decoders.
        encodeStringElement(descriptor, 3, value.animeTitle)
        encodeStringElement(descriptor, 4, value.episodeTitle)
        encodeIntElement(descriptor, 5, value.animeId)
        encodeNullableSerializableElement(descriptor, 6, nullableString, value.animeType)
        encodeNullableSerializableElement(descriptor, 7, nullableString, value.startDate)
        encodeNullableSerializableElement(descriptor, 8, nullableString, value.bangumiId)
        encodeNullableSerializableElement(descriptor, 9, nullableString, value.episodeNumber)
    }

    override fun deserialize(decoder: Decoder): DanmakuEpisode = decoder.decodeStructure(descriptor) {
        var seen = 0
        // Sized to the ten indices so index can be used directly; slot 5 stays null because
        // animeId has its own variable.
        val strings = arrayOfNulls<String>(10)
        var animeId = 0
        while (true) {
            val index = decodeElementIndex(descriptor)
            // Branch order matters: 5 and then 3 and 4 are caught before the 0..9 range, which is
            // left with only the nullable string elements.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                5 -> animeId = decodeIntElement(descriptor, 5)
                3, 4 -> strings[index] = decodeStringElement(descriptor, index)
                in 0..9 -> strings[index] = decodeNullableSerializableElement(descriptor, index, nullableString)
                else -> throw SerializationException("Unexpected index $index")
            }
            // Example: a payload with only sourceId, id and title sets bits 0, 1 and 2, so seen is
            // 7; DECODE_DONE breaks out before reaching this line.
            seen = seen or (1 shl index)
        }
        DanmakuEpisode(seen, strings[0], strings[1], strings[2], strings[3], strings[4], animeId, strings[6], strings[7], strings[8], strings[9])
    }
}

class DanmakuEpisodeCompanion {
    fun serializer(): KSerializer<DanmakuEpisode> = DanmakuEpisodeSerializer
}
