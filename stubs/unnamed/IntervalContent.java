// Stands in for Compose's LazyLayoutIntervalContent.Interval: what one interval of a lazy list's items holds: the key and the
// content type of an index within the interval (null: the index-based default key, no type).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface IntervalContent {
    /** From the index within the interval to the item's key, or null. */
    default Function1 getKey() {
        return null;
    }

    /** From the index within the interval to the content type (getType). */
    default Function1 a() {
        return index -> null;
    }
}
