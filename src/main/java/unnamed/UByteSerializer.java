/*
 * Serializes UnsignedByte for kotlinx.serialization under the serial name kotlin.UByte. An inline
 * descriptor built on the byte serializer means encoders and decoders handle each value as a
 * single byte. INSTANCE is the shared instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final SerialDescriptor descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UByte", ByteSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reads one byte through decodeInline and wraps it. serialize does the reverse through
        // encodeInline with the same descriptor.
        byte value = decoder.decodeInline(descriptor).decodeByte();
        return new UnsignedByte(value);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        byte value = ((UnsignedByte) obj).value;
        encoder.encodeInline(descriptor).encodeByte(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
