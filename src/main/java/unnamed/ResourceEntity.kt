/*
 * Holds one stored resource row and converts it to and from the serialization format by hand. The
 * companion's serializer() returns a private object whose descriptor numbers the fields sortOrder,
 * id, json and hidden as indexes 0 to 3. Serialize writes each field under its index, and
 * deserialize reads indexes until the decoder reports it is done.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A stored media server resource (table resources): its place in the list, its id, the resource
 * as JSON and whether it is hidden behind the PIN lock.
 */
data class ResourceEntity(
    @JvmField val sortOrder: Int,
    @JvmField val id: String,
    @JvmField val json: String,
    @JvmField val hidden: Boolean,
) {
    /**
     * Callers asking ResourceEntity for its serializer get the hand-written object below.
     */
    companion object {
        fun serializer(): KSerializer<ResourceEntity> = ResourceEntitySerializer
    }
}

private object ResourceEntitySerializer : KSerializer<ResourceEntity> {
    /**
     * The order of these elements fixes the indexes used by serialize and deserialize, so
     * reordering them changes which value goes to which field.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.renvorio.capyplayer.tv.core.data.storage.ResourceEntity") {
            element<Int>("sortOrder")
            element<String>("id")
            element<String>("json")
            element<Boolean>("hidden")
        }

    override fun serialize(encoder: Encoder, value: ResourceEntity) =
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.sortOrder)
            encodeStringElement(descriptor, 1, value.id)
            encodeStringElement(descriptor, 2, value.json)
            encodeBooleanElement(descriptor, 3, value.hidden)
        }

    override fun deserialize(decoder: Decoder): ResourceEntity =
        decoder.decodeStructure(descriptor) {
            // sortOrder falls back to 0 and hidden to false when the input lacks them; id and json
            // have no fallback.
            var sortOrder = 0
            var id: String? = null
            var json: String? = null
            var hidden = false
            while (true) {
                // Indexes arrive in whatever order the format yields them, and each value is
                // stored by its index.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> sortOrder = decodeIntElement(descriptor, 0)
                    1 -> id = decodeStringElement(descriptor, 1)
                    2 -> json = decodeStringElement(descriptor, 2)
                    3 -> hidden = decodeBooleanElement(descriptor, 3)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            // A missing id or json throws IllegalStateException through error(); for example
            // {"sortOrder":2,"json":"{}"} fails with "id is missing", while input lacking only
            // sortOrder decodes with 0.
            ResourceEntity(sortOrder, id ?: error("id is missing"), json ?: error("json is missing"), hidden)
        }
}
