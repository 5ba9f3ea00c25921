// Stands in for Compose's TwoWayConverter of IntSize (IntSize.VectorConverter) under the name ConverterSpec: a packed size
// to its two values and back.
package unnamed;

public final class ConverterSpec {
    public static final ConverterSpec INT_SIZE = new ConverterSpec();

    public float[] toVector(long packed) {
        return new float[] {(float) (int) (packed >> 32), (float) (int) packed};
    }

    public long fromVector(float[] vector) {
        return (long) Math.round(vector[0]) << 32 | Math.round(vector[1]) & 0xffffffffL;
    }
}
