package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SealedClassSerializer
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
 * Where a media item comes from: a connected media server resource, a component (JS plug-in)
 * section, or TMDB when no server is connected to it. Stored with its kind, so the same item read back keeps its source.
 */
sealed class CacheEntry {
    companion object {
        @OptIn(InternalSerializationApi::class)
        private val sealedSerializer: KSerializer<CacheEntry> by lazy {
            SealedClassSerializer(
                "com.renvorio.capyplayer.tv.core.model.ContentSource",
                CacheEntry::class,
                arrayOf(ConnectedSource::class, ComponentSource::class, NotConnectedSource::class),
                arrayOf(ConnectedSource.Serializer, ComponentSource.Serializer, NotConnectedSource.Serializer),
            )
        }

        fun serializer(): KSerializer<CacheEntry> = sealedSerializer
    }
}

/**
 * A media server resource, by its id.
 */
data class ConnectedSource(@JvmField val id: String) : CacheEntry() {
    object Serializer : KSerializer<ConnectedSource> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.renvorio.capyplayer.tv.core.model.ContentSource.Server") { element<String>("id") }

        override fun serialize(encoder: Encoder, value: ConnectedSource) =
            encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.id) }

        override fun deserialize(decoder: Decoder): ConnectedSource = decoder.decodeStructure(descriptor) {
            var id: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> id = decodeStringElement(descriptor, 0)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            ConnectedSource(id ?: throw SerializationException("Field 'id' is required"))
        }
    }
}

/**
 * A component (JS plug-in) as a content source, with the section of its home the items come from.
 */
data class ComponentSource(@JvmField val componentId: String, @JvmField val sectionId: String? = null) : CacheEntry() {
    object Serializer : ModelSerializer<ComponentSource>("com.renvorio.capyplayer.tv.core.model.ContentSource.Component") {
        override fun fields() = listOf(Field("componentId", String.serializer()), Field("sectionId", String.serializer().nullable, null))
        override fun valuesOf(value: ComponentSource) = listOf(value.componentId, value.sectionId)
        override fun create(seen: IntArray, values: Array<Any?>) =
            ComponentSource(values[0] as String? ?: throw MissingFieldException("componentId", descriptor.serialName), values[1] as String?)
    }
}

/**
 * TMDB, the source of items no media server serves.
 */
object NotConnectedSource : CacheEntry() {
    object Serializer : KSerializer<NotConnectedSource> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.renvorio.capyplayer.tv.core.model.ContentSource.Tmdb")

        override fun serialize(encoder: Encoder, value: NotConnectedSource) = encoder.encodeStructure(descriptor) {}

        override fun deserialize(decoder: Decoder): NotConnectedSource = decoder.decodeStructure(descriptor) {
            while (true) {
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                throw SerializationException("Unexpected index $index")
            }
            NotConnectedSource
        }
    }
}

/** The local (TMDB) source, as CachedMediaRepository and the source pickers name it. */
typealias LocalSource = NotConnectedSource

