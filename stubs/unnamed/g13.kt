// Stands in for kotlinx.serialization's InlineClassDescriptor under the obfuscated name g13: the descriptor of an inline (value) class named serialName whose one element, "value", is what its generated serializer's child serializer writes.
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class g13(override val serialName: String, private val generated: h13) : SerialDescriptor {
    private val element: SerialDescriptor get() = generated.childSerializers()[0].descriptor

    override val kind: SerialKind get() = StructureKind.CLASS
    override val isInline: Boolean get() = true
    override val elementsCount: Int get() = 1

    override fun getElementName(index: Int): String {
        check(index)
        return "value"
    }

    override fun getElementIndex(name: String): Int = if (name == "value") 0 else kotlinx.serialization.encoding.CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> {
        check(index)
        return emptyList()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        check(index)
        return element
    }

    override fun isElementOptional(index: Int): Boolean {
        check(index)
        return false
    }

    override fun equals(other: Any?): Boolean =
        other is g13 && other.serialName == serialName && other.element == element

    override fun hashCode(): Int = serialName.hashCode() * 31 + element.hashCode()

    override fun toString(): String = "$serialName(value: ${element.serialName})"

    private fun check(index: Int) {
        if (index != 0) throw IndexOutOfBoundsException("$serialName has only one element, value")
    }
}
