/*
 * Accepts map entries whose Long value is at most maxValue; with maxValue 5, a value of 5 passes
 * and 6 fails, and a non-Long value throws ClassCastException.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

public final class MaxValuePredicate implements Predicate {
    public final long maxValue;

    public MaxValuePredicate(long maxValue) {
        this.maxValue = maxValue;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object t) {
        return ((Long) ((Map.Entry) t).getValue()).longValue() <= this.maxValue;
    }
}
