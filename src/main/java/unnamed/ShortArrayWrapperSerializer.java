/*
 * Serializes ShortArrayWrapper values with the same accumulate-and-append scheme, handling
 * elements with UShortSerializer. Each short is read or written through an inline decoder or
 * encoder obtained for its own index. toBuilder starts an accumulator on the wrapper's storage,
 * readElement appends decoded values, and empty yields a wrapper around a zero-length array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ShortArrayWrapperSerializer extends SerializerBase {
    public static final ShortArrayWrapperSerializer INSTANCE = new ShortArrayWrapperSerializer(UShortSerializer.INSTANCE);

    public ShortArrayWrapperSerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override // unnamed.SerializerBase
    public int getSize(Object obj) {
        short[] sArr = ((ShortArrayWrapper) obj).storage;

        return sArr.length;
    }

    @Override // unnamed.SerializerBase
    public void readElement(CompositeDecoder reader, int i, Object obj) {
        ShortArrayWrapperAccumulator accumulator = (ShortArrayWrapperAccumulator) obj;
        // inlineAt yields a decoder for element i, and the raw short is read from it.
        short value = reader.inlineAt(descriptor, i).readShort();
        // reserveNext runs first so the buffer has room at position, which then advances by one.
        Accumulators.reserveNext(accumulator);
        short[] sArr = accumulator.buffer;
        int i2 = accumulator.position;
        accumulator.position = i2 + 1;
        sArr[i2] = value;
    }

    // The accumulator starts on the given array and grows it to at least 10 slots.
    @Override // unnamed.SerializerBase
    public Object toBuilder(Object obj) {
        short[] sArr = ((ShortArrayWrapper) obj).storage;
        ShortArrayWrapperAccumulator accumulator = new ShortArrayWrapperAccumulator();
        accumulator.buffer = sArr;
        // Starting at the old length makes decoded elements follow the wrapper's existing shorts.
        accumulator.position = sArr.length;
        accumulator.ensureCapacity(10);
        return accumulator;
    }

    @Override // unnamed.SerializerBase
    public Object empty() {
        return new ShortArrayWrapper(new short[0]);
    }

    @Override // unnamed.SerializerBase
    public void writeContent(CompositeEncoder writer, Object obj, int i) {
        short[] sArr = ((ShortArrayWrapper) obj).storage;
        for (int i2 = 0; i2 < i; i2++) {
            // Each element gets its own inline encoder at index i2. i must not exceed the storage
            // length.
            writer.inlineAt(descriptor, i2).writeShort(sArr[i2]);
        }
    }
}
