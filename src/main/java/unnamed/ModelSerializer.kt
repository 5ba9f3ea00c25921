package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The serializer of a model class, element by element, as the serialization plugin writes one: a
 * required element is always written, an optional one only when it differs from its default (or
 * the format asks for defaults). Reading records which elements were present, one bit each, and
 * hands the bits to the class, which fills in the defaults.
 */
abstract class ModelSerializer<T : Any>(private val serialName: String) : KSerializer<T> {
    class Field(val name: String, val serializer: KSerializer<*>, val default: Any? = Required)

    /** Marks an element without a default. */
    object Required

    protected abstract fun fields(): List<Field>

    protected abstract fun valuesOf(value: T): List<Any?>

    protected abstract fun create(seen: IntArray, values: Array<Any?>): T

    private val fieldList: List<Field> by lazy { fields() }

    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor(serialName) {
            fieldList.forEach { element(it.name, it.serializer.descriptor, isOptional = it.default !== Required) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: T) {
        val values = valuesOf(value)
        encoder.encodeStructure(descriptor) {
            fieldList.forEachIndexed { index, field ->
                val element = values[index]
                if (field.default === Required || element != field.default || shouldEncodeElementDefault(descriptor, index)) {
                    encodeSerializableElement(descriptor, index, field.serializer as KSerializer<Any?>, element)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        val values = arrayOfNulls<Any?>(fieldList.size)
        val seen = IntArray((fieldList.size + 31) / 32)
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            if (index !in fieldList.indices) throw SerializationException("Unexpected index $index")
            values[index] = decodeSerializableElement(descriptor, index, fieldList[index].serializer as KSerializer<Any?>, values[index])
            seen[index / 32] = seen[index / 32] or (1 shl (index % 32))
        }
        create(seen, values)
    }
}
