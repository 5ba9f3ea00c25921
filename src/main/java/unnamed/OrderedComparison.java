package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A comparison as a two-argument function (MultiComparator's default kind sorts with it): invoke
 * returns a negative number, zero or a positive number as an Integer.
 */
public interface OrderedComparison extends Function2 {
}
