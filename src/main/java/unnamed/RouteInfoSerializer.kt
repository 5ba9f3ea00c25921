/*
 * Converts RouteInfo to and from kotlinx.serialization's structured form through eight elements
 * whose index order, 0 to 7, is shared by the descriptor, serialize and deserialize. serialize
 * writes all eight fields every time, including a null name or path. deserialize takes elements in
 * the order the decoder reports them and fills any absent optional element with its default. It
 * throws SerializationException when id or host never arrives, or when an unknown index appears.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.builtins.serializer

/**
 * Serializer of a resource's backup routes. id and host are required; the rest default to a
 * nameless https-less route on port 8096.
 */
object RouteInfoSerializer : KSerializer<RouteInfo> {
    /**
     * The order of the elements here fixes the indices that serialize and deserialize pass, so
     * reordering or inserting an element shifts both.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.renvorio.capyplayer.tv.core.model.BackupRoute") {
        element<String>("id")
        element<String?>("name", isOptional = true)
        element<String>("host")
        element<Int>("port", isOptional = true)
        element<Boolean>("https", isOptional = true)
        element<Boolean>("isDefault", isOptional = true)
        element<String?>("path", isOptional = true)
        element<Boolean>("reverseProxy", isOptional = true)
    }

    /**
     * Every field is written by index, so port goes out even when it is 0.
     */
    override fun serialize(encoder: Encoder, value: RouteInfo) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.name)
        encodeStringElement(descriptor, 2, value.host)
        encodeIntElement(descriptor, 3, value.port)
        encodeBooleanElement(descriptor, 4, value.https)
        encodeBooleanElement(descriptor, 5, value.isDefault)
        encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, value.path)
        encodeBooleanElement(descriptor, 7, value.reverseProxy)
    }

    override fun deserialize(decoder: Decoder): RouteInfo = decoder.decodeStructure(descriptor) {
        // id and host start as null so that their absence can be detected at the end; the other
        // variables hold the value an omitted element leaves.
        var id: String? = null
        var name: String? = null
        var host: String? = null
        var port = 8096
        var https = false
        var isDefault = false
        var path: String? = null
        var reverseProxy = false
        while (true) {
            // A repeated element overwrites the value read earlier, because each branch simply
            // assigns.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> id = decodeStringElement(descriptor, 0)
                1 -> name = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable)
                2 -> host = decodeStringElement(descriptor, 2)
                3 -> port = decodeIntElement(descriptor, 3)
                4 -> https = decodeBooleanElement(descriptor, 4)
                5 -> isDefault = decodeBooleanElement(descriptor, 5)
                6 -> path = decodeNullableSerializableElement(descriptor, 6, String.serializer().nullable)
                7 -> reverseProxy = decodeBooleanElement(descriptor, 7)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // For example, input with only id "a" and host "h" gives RouteInfo("a", null, "h", 8096,
        // false, false, null, false).
        RouteInfo(id ?: throw SerializationException("Field 'id' is required"), name,
            host ?: throw SerializationException("Field 'host' is required"), port, https, isDefault, path, reverseProxy)
    }
}
