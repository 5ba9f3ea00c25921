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

/** One icon of an icon pack: its name and image URL. */
data class IconEntry(@JvmField val name: String, @JvmField val url: String) {
    /** An icon is known by its image URL (a pack holds each URL once). */
    val id: String get() = url

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<IconEntry> = IconEntrySerializer
    }
}

/** IconEntry as stored in an icon pack's JSON: {"name": ..., "url": ...}, both required. */
object IconEntrySerializer : KSerializer<IconEntry> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.renvorio.capyplayer.tv.core.model.IconEntry") {
        element<String>("name")
        element<String>("url")
    }

    override fun serialize(encoder: Encoder, value: IconEntry) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.name)
        encodeStringElement(descriptor, 1, value.url)
    }

    override fun deserialize(decoder: Decoder): IconEntry = decoder.decodeStructure(descriptor) {
        var name: String? = null
        var url: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> name = decodeStringElement(descriptor, 0)
                1 -> url = decodeStringElement(descriptor, 1)
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        IconEntry(name ?: throw kotlinx.serialization.MissingFieldException("name", descriptor.serialName),
            url ?: throw kotlinx.serialization.MissingFieldException("url", descriptor.serialName))
    }
}
