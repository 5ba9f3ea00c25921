// Stands in for Compose's TwoWayConverter (TwoWayConverterImpl) under the name DualMap: a value to its animation vector (toVector) and back (fromVector); FLOAT is Float.VectorConverter.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DualMap {
    public static final DualMap FLOAT = new DualMap(value -> {
        kj vector = new kj(1);
        vector.setFloat(((Number) value).floatValue(), 0);
        return vector;
    }, vector -> ((FloatSequence) vector).getFloat(0));

    public final Function1 toVector;
    public final Function1 fromVector;

    public DualMap(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
