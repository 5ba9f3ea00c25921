/*
 * Writes and reads a MediaIdentity as a three-element structure: source at index 0, originalItemId
 * at 1 and kind at 2. The descriptor, serialize and deserialize all use these same indexes. The
 * source and kind serializers are taken from MediaIdentity.childSerializers at the matching
 * positions, and MediaIdentityCompanion hands out this object.
 */
package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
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
 * Serializer of a media item's identity: its source, its id on that source and its kind, all
 * required.
 */
object MediaIdentitySerializer : KSerializer<MediaIdentity> {
    /**
     * A getter, not a stored value: each access reads the lazy entry at position 0 again. The cast
     * assumes that entry serializes CacheEntry.
     */
    @Suppress("UNCHECKED_CAST")
    private val sourceSerializer get() = MediaIdentity.childSerializers[0].value as KSerializer<CacheEntry>
    @Suppress("UNCHECKED_CAST")
    private val kindSerializer get() = MediaIdentity.childSerializers[2].value as KSerializer<ContentKind>

    /**
     * Built on first use. Its element order fixes the indexes that the encode and decode calls
     * name.
     */
    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor("com.renvorio.capyplayer.tv.core.model.MediaIdentity") {
            element("source", sourceSerializer.descriptor)
            element("originalItemId", String.serializer().descriptor)
            element("kind", kindSerializer.descriptor)
        }
    }

    override fun serialize(encoder: Encoder, value: MediaIdentity) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, sourceSerializer, value.source)
        encodeStringElement(descriptor, 1, value.originalItemId)
        encodeSerializableElement(descriptor, 2, kindSerializer, value.kind)
    }

    override fun deserialize(decoder: Decoder): MediaIdentity = decoder.decodeStructure(descriptor) {
        // seen gathers one bit per element read: 1 for source, 2 for id, 4 for kind. A complete
        // input gives 7, and one lacking kind gives 3.
        var seen = 0
        var source: CacheEntry? = null
        var id: String? = null
        var kind: ContentKind? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // The earlier value is passed back in, so a repeated element is decoded against
                // what came before; a repeated id simply overwrites.
                0 -> { source = decodeSerializableElement(descriptor, 0, sourceSerializer, source); seen = seen or 1 }
                1 -> { id = decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { kind = decodeSerializableElement(descriptor, 2, kindSerializer, kind); seen = seen or 4 }
                // Reading stops only at DECODE_DONE. Any index other than 0 to 2 fails with
                // SerializationException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // Fields that were absent are still null and are passed along with seen, so any check for
        // missing elements lies in that constructor.
        MediaIdentity(seen, source, id, kind)
    }
}

class MediaIdentityCompanion {
    fun serializer(): KSerializer<MediaIdentity> = MediaIdentitySerializer
}
