// Stands in for kotlinx.serialization's InlinePrimitiveDescriptor's generated serializer under the obfuscated name h13: it names the one serializer an inline class wraps (its childSerializers) and serializes nothing itself.
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
class h13(@JvmField val primitive: KSerializer<*>) : GeneratedSerializer<Any?> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(primitive)

    override val descriptor: SerialDescriptor get() = throw IllegalStateException("unsupported")

    override fun serialize(encoder: Encoder, value: Any?): Unit = throw IllegalStateException("unsupported")

    override fun deserialize(decoder: Decoder): Any? = throw IllegalStateException("unsupported")
}
