/*
 * Serializer for float arrays, built on a base class that drives element-by-element encoding and
 * decoding. Decoding goes through a growable FloatArrayBuilder. toBuilder wraps an existing array
 * with its position at the end, and each readElement appends one decoded float after making room.
 * Encoding writes the first i floats of the array as indexed elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class FloatArrayConverter extends SerializerBase {
    public static final FloatArrayConverter INSTANCE =
            new FloatArrayConverter(FloatSerializer.instance);

    public FloatArrayConverter(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        return ((float[]) obj).length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj) {
        FloatArrayBuilder builder = (FloatArrayBuilder) obj;
        float value = decoder.decodeFloatElement(descriptor, i);
        // Room is made before the write so the position never runs past the buffer's end.
        ArrayBuilders.ensureCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] array = (float[]) obj;
        FloatArrayBuilder builder = new FloatArrayBuilder();
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        float[] array = (float[]) obj;
        // Only the first i entries are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeFloatElement(descriptor, i2, array[i2]);
        }
    }
}
