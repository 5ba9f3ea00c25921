// Stands in for kotlinx.serialization's InlineClassDescriptor under the obfuscated name g13: the descriptor of an inline (value) class named serialName whose one element is what its generated serializer's child serializer writes; it is kotlinx's own (InlinePrimitiveDescriptor).
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.InlinePrimitiveDescriptor

@OptIn(InternalSerializationApi::class)
class g13 private constructor(private val descriptor: SerialDescriptor) : SerialDescriptor by descriptor {
    constructor(serialName: String, generated: h13) : this(InlinePrimitiveDescriptor(serialName, generated.childSerializers()[0]))

    override fun equals(other: Any?): Boolean = descriptor == (if (other is g13) other.descriptor else other)

    override fun hashCode(): Int = descriptor.hashCode()

    override fun toString(): String = descriptor.toString()
}
