/*
 * Read-only List view over a float array, exposing the array's length as the size and boxing each
 * element on get. contains, indexOf and lastIndexOf accept only Float arguments, so a Double or
 * Integer of the same value never matches. Elements are compared by their floatToIntBits patterns
 * rather than with ==. As a result NaN finds NaN, while 0.0f and -0.0f do not match each other.
 */
package unnamed;

import java.util.RandomAccess;

public final class FloatArrayList extends k1 implements RandomAccess {
    public final float[] array;

    public FloatArrayList(float[] array) {
        super(0);
        // The caller's array is stored without a copy, so later writes to it show up in this list.
        this.array = array;
    }

    @Override
    public final int a() {
        return this.array.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Float) {
            float floatValue = ((Number) obj).floatValue();
            float[] fArr = this.array;
            for (float value : fArr) {
                if (Float.floatToIntBits(value) == Float.floatToIntBits(floatValue)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException from the array
        // access rather than a list-specific exception.
        return Float.valueOf(this.array[i]);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Float) {
            float floatValue = ((Number) obj).floatValue();
            float[] fArr = this.array;
            int length = fArr.length;
            for (int i = 0; i < length; i++) {
                if (Float.floatToIntBits(fArr[i]) == Float.floatToIntBits(floatValue)) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.array.length == 0;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Float) {
            float floatValue = ((Number) obj).floatValue();
            float[] fArr = this.array;
            // Starts at the last index. An empty array gives -1 here and returns without entering
            // the loop.
            int length = fArr.length - 1;
            if (length < 0) {
                return -1;
            }
            int i = length;
            while (true) {
                // i2 is computed before the comparison so that index 0 is still checked before the
                // loop stops. For [1f, 2f, 1f] and 1f, i starts at 2, matches at once and returns
                // 2.
                int i2 = i - 1;
                if (Float.floatToIntBits(fArr[i]) == Float.floatToIntBits(floatValue)) {
                    return i;
                }
                if (i2 < 0) {
                    return -1;
                }
                i = i2;
            }
        }
        return -1;
    }
}
