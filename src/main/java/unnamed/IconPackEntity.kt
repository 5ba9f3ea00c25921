/*
 * Pairs an icon pack's id with its JSON text and serialises the pair with a hand-written
 * kotlinx.serialization serializer, which the companion's serializer() hands out. The descriptor
 * declares two string elements: id at index 0 and json at index 1. serialize writes them in that
 * order, and deserialize reads elements by index until the decoder says it is done.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.encoding.CompositeDecoder

/** A stored icon pack (table icon_packs): its id and the pack as JSON. */
data class IconPackEntity(@JvmField val id: String, @JvmField val json: String) {
    companion object {
        fun serializer(): KSerializer<IconPackEntity> = IconPackEntitySerializer
    }
}

private object IconPackEntitySerializer : KSerializer<IconPackEntity> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.renvorio.capyplayer.tv.core.data.storage.IconPackEntity") {
            element<String>("id")
            element<String>("json")
        }

    override fun serialize(encoder: Encoder, value: IconPackEntity) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.json)
        }

    override fun deserialize(decoder: Decoder): IconPackEntity =
        decoder.decodeStructure(descriptor) {
            var id: String? = null
            var json: String? = null
            // Elements may arrive in any order. A repeated index overwrites the earlier value, and
            // any index other than 0 or 1 fails.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> id = decodeStringElement(descriptor, 0)
                    1 -> json = decodeStringElement(descriptor, 1)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            // A structure that lacks either element throws IllegalStateException naming the
            // missing one.
            IconPackEntity(id ?: error("id is missing"), json ?: error("json is missing"))
        }
}
