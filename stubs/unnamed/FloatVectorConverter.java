// Stands in for Compose's Float.VectorConverter (TwoWayConverter<Float, AnimationVector1D>), which p81.f0 holds: a turns a float into a one-component kj, b a vector back into its float.
package unnamed;

public final class FloatVectorConverter {
    public final th2 a = new th2() {
        @Override
        public Object a(Object value) {
            kj vector = new kj(1);
            vector.e(((Number) value).floatValue(), 0);
            return vector;
        }
    };

    public final th2 b = new th2() {
        @Override
        public Object a(Object vector) {
            return ((kj) vector).a(0);
        }
    };
}
