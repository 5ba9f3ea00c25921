/*
 * Encodes and decodes a RowSnapshot as a two-element structure: section at index 0, which is
 * required, and the items list at index 1, which is optional. deserialize accepts the elements in
 * whatever order the decoder yields them. serialize writes section first and leaves items out when
 * the list is empty, unless the format encodes defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Writes a RowSnapshot (an element of the home snapshot's rows, DatabaseProbe kind 9): its
 * section, then its entries (list entries, DatabaseProbe kind 14) when there are any.
 */
object PlaybackSerializer : KSerializer<RowSnapshot> {
    /**
     * Built once, on first use, from DatabaseProbe(14).
     */
    @Suppress("UNCHECKED_CAST")
    private val items: KSerializer<List<*>> by lazy { DatabaseProbe(14).invoke() as KSerializer<List<*>> }

    @Suppress("UNCHECKED_CAST")
    private val section: KSerializer<HomeSection> get() = HomeSectionSerializer.INSTANCE as KSerializer<HomeSection>

    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor("com.example.capyplayer.tv.core.model.HomeRowSnapshot") {
            element("section", section.descriptor)
            element("items", items.descriptor, isOptional = true)
        }
    }

    override fun deserialize(decoder: Decoder): RowSnapshot = decoder.decodeStructure(descriptor) {
        var section: HomeSection? = null
        // Starts empty, so input without an items element decodes to an empty list, matching
        // serialize's omission.
        var items: List<*> = emptyList<Any?>()
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> section = decodeSerializableElement(descriptor, 0, this@PlaybackSerializer.section)
                1 -> items = decodeSerializableElement(descriptor, 1, this@PlaybackSerializer.items)
                else -> TypeCasts.throwUnknownField(index)
            }
        }
        // A missing section throws SerializationException naming the descriptor's serial name.
        RowSnapshot(section ?: throw kotlinx.serialization.SerializationException("Field 'section' is required for type with serial name '${descriptor.serialName}', but it was missing"), items)
    }

    override fun serialize(encoder: Encoder, value: RowSnapshot) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, section, value.section)
        // Example: a snapshot with zero items writes only its section, and decoding that restores
        // an empty list, so the round trip is exact.
        if (shouldEncodeElementDefault(descriptor, 1) || value.items.isNotEmpty()) {
            encodeSerializableElement(descriptor, 1, items, value.items)
        }
    }
}
