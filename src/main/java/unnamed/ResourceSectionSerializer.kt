/*
 * Writes ResourceSection as a structure of source, section and an optional libraryId. Source and
 * section are always written, and libraryId only when it is set. While reading, a bit mask records
 * which elements arrived, and the mask goes with the values to ResourceSection's constructor. The
 * companion holds one shared instance, which SerializerHolder6 also returns.
 */
package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** ResourceSection's serializer: its source and section, then its library id when set. */
class ResourceSectionSerializer private constructor() : KSerializer<ResourceSection> {
    /**
     * The descriptor is built on first access and reused afterwards.
     */
    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor("com.renvorio.capyplayer.tv.core.model.ListScope.ResourceSection") {
            element("source", CacheEntry.serializer().descriptor)
            element("section", SectionType.serializer().descriptor)
            // Being optional lets decoders accept input that has no libraryId.
            element("libraryId", String.serializer().nullable.descriptor, isOptional = true)
        }
    }

    /** The descriptor, as ResourceSection's missing-field check asks for it. */
    fun descriptor(): SerialDescriptor = descriptor

    override fun serialize(encoder: Encoder, value: ResourceSection) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, CacheEntry.serializer(), value.source)
        encodeSerializableElement(descriptor, 1, SectionType.serializer(), value.section)
        // A null libraryId is left out, so reading it back leaves libraryId null and its bit
        // unset.
        if (value.libraryId != null) encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, value.libraryId)
    }

    override fun deserialize(decoder: Decoder): ResourceSection = decoder.decodeStructure(descriptor) {
        // The bits are 1 for source, 2 for section and 4 for libraryId; input with source and
        // libraryId only yields 5.
        var seen = 0
        var source: CacheEntry? = null
        var section: SectionType? = null
        var libraryId: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { source = decodeSerializableElement(descriptor, 0, CacheEntry.serializer()); seen = seen or 1 }
                1 -> { section = decodeSerializableElement(descriptor, 1, SectionType.serializer()); seen = seen or 2 }
                2 -> { libraryId = decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable); seen = seen or 4 }
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // Elements that never arrived are passed as null, with the mask showing which ones came.
        ResourceSection(seen, source, section, libraryId)
    }

    companion object {
        /**
         * JvmField exposes the instance to Java as a static field.
         */
        @JvmField
        val instance = ResourceSectionSerializer()
    }
}

/** ResourceSection's companion: its serializer. */
class SerializerHolder6 {
    fun serializer(): KSerializer<ResourceSection> = ResourceSectionSerializer.instance
}
