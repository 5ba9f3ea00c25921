/*
 * Serializes short arrays element by element through SerializerBase, handling each element with
 * ShortSerializer. For decoding, toBuilder turns an array into a ShortArrayAccumulator,
 * readElement appends each decoded short, and empty supplies the zero-length start. For encoding,
 * the first i shorts are written, each at its own index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ShortArraySerializer extends SerializerBase {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortSerializer.INSTANCE);

    public ShortArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override // unnamed.SerializerBase
    public int getSize(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        return sArr.length;
    }

    @Override // unnamed.SerializerBase
    public void readElement(CompositeDecoder reader, int i, Object obj) {
        ShortArrayAccumulator accumulator = (ShortArrayAccumulator) obj;
        short p = reader.readShortAt(descriptor, i);
        // reserveNext runs before the write so the buffer has a free slot at position. position
        // then moves past the new value.
        Accumulators.reserveNext(accumulator);
        short[] sArr = accumulator.buffer;
        int i2 = accumulator.position;
        accumulator.position = i2 + 1;
        sArr[i2] = p;
    }

    // The accumulator starts on the given array and grows it to at least 10 slots.
    @Override // unnamed.SerializerBase
    public Object toBuilder(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        ShortArrayAccumulator accumulator = new ShortArrayAccumulator();
        accumulator.buffer = sArr;
        // position starts at the old length, so decoded elements are appended after the existing
        // ones.
        accumulator.position = sArr.length;
        accumulator.ensureCapacity(10);
        return accumulator;
    }

    @Override // unnamed.SerializerBase
    public Object empty() {
        return new short[0];
    }

    @Override // unnamed.SerializerBase
    public void writeContent(CompositeEncoder writer, Object obj, int i) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        // i must not exceed the array length, or indexing throws.
        for (int i2 = 0; i2 < i; i2++) {
            writer.writeShortAt(descriptor, i2, sArr[i2]);
        }
    }
}
