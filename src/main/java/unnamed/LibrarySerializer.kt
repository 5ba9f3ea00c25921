/*
 * Encodes a Library as a four-element structure (source, id, name and an optional tab) and decodes
 * it back, accepting the elements in whatever order the decoder reports them. Both directions
 * share the descriptor, which is built lazily on first use. Element indices 0 to 3 must therefore
 * match across the descriptor, serialize and deserialize.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A library scope (Library) as a stored list query holds it (the home's "My media" links): its
 * source, id and name, then its tab when it is not the media tab.
 */
object LibrarySerializer : KSerializer<Library> {
    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor("com.renvorio.capyplayer.tv.core.model.ListScope.Library") {
            element("source", CacheEntry.serializer().descriptor)
            element("id", String.serializer().descriptor)
            element("name", String.serializer().descriptor)
            element("tab", String.serializer().descriptor, isOptional = true)
        }
    }

    override fun serialize(encoder: Encoder, value: Library) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, CacheEntry.serializer(), value.source)
        encodeStringElement(descriptor, 1, value.id)
        encodeStringElement(descriptor, 2, value.name)
        // The media tab is left out, and deserialize starts from MEDIA, so a missing tab decodes
        // as the media tab. Any other tab is written by its enum name.
        if (value.tab != TabKeys.MEDIA) encodeStringElement(descriptor, 3, value.tab.name)
    }

    override fun deserialize(decoder: Decoder): Library = decoder.decodeStructure(descriptor) {
        var source: CacheEntry? = null
        var id: String? = null
        var name: String? = null
        var tab = TabKeys.MEDIA
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> source = decodeSerializableElement(descriptor, 0, CacheEntry.serializer())
                1 -> id = decodeStringElement(descriptor, 1)
                2 -> name = decodeStringElement(descriptor, 2)
                // valueOf throws on a name that is not a TabKeys constant, which fails the whole
                // decode.
                3 -> tab = TabKeys.valueOf(decodeStringElement(descriptor, 3))
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // A missing source or id fails the decode, while a missing name becomes an empty string.
        Library(source ?: throw SerializationException("Library needs its source"), id ?: throw SerializationException("Library needs its id"),
            name ?: "", tab)
    }
}
