/*
 * Function that casts its argument to Integer and then ignores it, returning the stored value
 * boxed, so every Integer input maps to the same result.
 */
package unnamed;

import java.util.function.Function;

public final class ConstantFunction implements Function {
    public final int value;

    public ConstantFunction(int value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        Integer i = (Integer) obj;
        return Integer.valueOf(this.value);
    }
}
