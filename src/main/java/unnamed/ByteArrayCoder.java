/*
 * Adapts byte arrays to a generic array serializer base. When reading, each decoded byte is
 * appended to a growable builder; when writing, the first count bytes go out one element at a
 * time. sizeOf, toBuilder and empty give the base class the length, a builder seeded with existing
 * data, and a zero-length starting value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ByteArrayCoder extends SerializerBase {
    public static final ByteArrayCoder INSTANCE
            = new ByteArrayCoder(ByteSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        byte[] bytes = (byte[]) obj;
        bytes.getClass();
        return bytes.length;
    }

    @Override
    public final void encodeElement(CompositeDecoder decoder, int index, Object obj) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        builder.getClass();
        byte value = decoder.decodeByteElement(descriptor, index);
        // Grows the buffer before the write so the position stays inside it.
        ArrayBuilders.ensureRoom(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bytes = (byte[]) obj;
        bytes.getClass();
        ByteArrayBuilder builder = new ByteArrayBuilder();
        builder.buffer = bytes;
        // Position starts at the full length, so decoded bytes are appended after the existing
        // ones instead of overwriting them.
        builder.position = bytes.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final void encodeValues(CompositeEncoder encoder, Object obj, int count) {
        byte[] bytes = (byte[]) obj;
        encoder.getClass();
        bytes.getClass();
        // Only indexes 0 to count-1 are written, so a count larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < count; index++) {
            encoder.encodeByteElement(descriptor, index, bytes[index]);
        }
    }

    public ByteArrayCoder(KSerializer kSerializer) {
        super(kSerializer);
    }
}
