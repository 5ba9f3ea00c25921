/*
 * Decodes a structure into a mutable builder and then turns the builder into the final value.
 * readValue creates the builder, reads an index offset from it and opens the structure. It passes
 * each element index the decoder reports, shifted by that offset, to readElement, then closes the
 * structure and calls build. Subclasses supply every builder operation.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import java.util.Iterator;

public abstract class AbstractBuilderSerializer implements KSerializer {
    @Override
    public Object deserialize(Decoder decoder) {
        return readValue(decoder);
    }

    public final Object readValue(Decoder composite) {
        Object values = createBuilder();
        // The offset is read once, before any element: with an offset of 3, decoded index 0
        // reaches readElement as index 3.
        int size = indexOffset(values);
        CompositeDecoder decoder = composite.beginStructure(getDescriptor());
        while (true) {
            int canHandle = decoder.decodeElementIndex(getDescriptor());
            // -1 is the decoder's end-of-structure marker (CompositeDecoder.DECODE_DONE), so the
            // loop ends only when the decoder reports it.
            if (canHandle == -1) break;
            int filename = canHandle + size;
            readElement(decoder, filename, values);
        }
        decoder.endStructure(getDescriptor());
        return build(values);
    }

    public abstract Object build(Object builder);

    public abstract Object createBuilder();

    public abstract Iterator elementIterator(Object value);

    public abstract int indexOffset(Object builder);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract int sizeOf(Object value);

    public abstract Object toBuilder(Object value);
}
