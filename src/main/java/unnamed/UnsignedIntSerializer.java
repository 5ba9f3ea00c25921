/*
 * kotlinx.serialization serializer that writes UnsignedInt as an inline int under the serial name
 * kotlin.UInt, sharing one INSTANCE and one descriptor. Serialization writes the raw int, and
 * deserialization wraps the decoded int in a new UnsignedInt. The round trip therefore keeps the
 * bits exactly, including ints that are negative when read as signed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.IntSerializer;

public final class UnsignedIntSerializer implements KSerializer {
    public static final UnsignedIntSerializer INSTANCE = new UnsignedIntSerializer();
    public static final SerialDescriptor descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UInt", IntSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        int value = decoder.decodeInline(descriptor).decodeInt();
        return new UnsignedInt(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int v = ((UnsignedInt) value).value;
        encoder.encodeInline(descriptor).encodeInt(v);
    }
}
