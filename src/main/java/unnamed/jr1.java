package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Serializes double[] through m95 with a per-element serializer. l wraps an existing array in an
 * ir1 builder with its position at the end. k decodes element i and appends it at the builder
 * position. p writes the first i elements, and o gives the empty array.
 */
public final class jr1 extends m95 {
    public static final jr1 INSTANCE = new jr1(nr1.a);

    @Override
    public final int i(Object obj) {
        double[] dArr = (double[]) obj;
        dArr.getClass();
        return dArr.length;
    }

    @Override
    public final void k(CompositeDecoder decoder, int i, Object obj) {
        ir1 builder = (ir1) obj;
        builder.getClass();
        double value = decoder.i(this.b, i);
        // k95.c runs on the builder before the write.
        k95.c(builder);
        double[] dArr = builder.a;
        int i2 = builder.b;
        // Writes the value at the current position, then moves the position up by one; for
        // example, position 2 stores the value at index 2 and becomes 3.
        builder.b = i2 + 1;
        dArr[i2] = value;
    }

    @Override
    public final Object l(Object obj) {
        double[] dArr = (double[]) obj;
        dArr.getClass();
        ir1 builder = new ir1();
        builder.a = dArr;
        builder.b = dArr.length;
        // Calls b(10) on the builder after its position is set to the array length.
        builder.b(10);
        return builder;
    }

    @Override
    public final Object o() {
        return new double[0];
    }

    @Override
    public final void p(CompositeEncoder encoder, Object obj, int i) {
        double[] dArr = (double[]) obj;
        encoder.getClass();
        dArr.getClass();
        // Only the first i elements are encoded, even if the array is longer.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.d(this.b, i2, dArr[i2]);
        }
    }

    public jr1(KSerializer dSerializer) {
        super(dSerializer);
    }
}
