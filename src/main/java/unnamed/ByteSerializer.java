/*
 * Serializes Kotlin Byte values with kotlinx.serialization, reading and writing one byte through
 * the decoder and encoder and describing itself with a primitive BYTE descriptor named
 * kotlin.Byte.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded byte is boxed so the untyped KSerializer contract can return it.
        return Byte.valueOf(decoder.decodeByte());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value is cast to Number and narrowed with byteValue, so a non-Number value throws
        // ClassCastException.
        encoder.encodeByte(((Number) value).byteValue());
    }
}
