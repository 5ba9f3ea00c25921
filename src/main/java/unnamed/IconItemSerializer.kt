/*
 * Writes an icon as two string elements, name at index 0 and url at index 1, and reads them back
 * in whatever order the decoder yields. While reading, a bit mask records which elements arrived,
 * 1 for name and 2 for url. The mask and both values, either possibly null, go to the IconItem
 * constructor. IconItemCompanion hands out this same serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of one icon of an icon pack: its name and image URL, both required.
 */
object IconItemSerializer : KSerializer<IconItem> {
    /**
     * The order of these elements fixes the indices 0 and 1 that serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.renvorio.capyplayer.tv.core.model.IconItem") {
        element<String>("name")
        element<String>("url")
    }

    override fun serialize(encoder: Encoder, value: IconItem) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.name)
        encodeStringElement(descriptor, 1, value.url)
    }

    override fun deserialize(decoder: Decoder): IconItem = decoder.decodeStructure(descriptor) {
        // With only url present, seen ends as 2 and name stays null; a repeated element keeps its
        // last value.
        var seen = 0
        var name: String? = null
        var url: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { name = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { url = decodeStringElement(descriptor, 1); seen = seen or 2 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        IconItem(name, seen, url)
    }
}

class IconItemCompanion {
    fun serializer(): KSerializer<IconItem> = IconItemSerializer
}
