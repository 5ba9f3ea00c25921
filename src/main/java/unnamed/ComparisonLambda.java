package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A comparison as a two-argument function that MultiComparator's kind 4 sorts with: invoke
 * returns a negative number, zero or a positive number as an Integer (as OrderedComparison).
 */
public interface ComparisonLambda extends Function2 {
}
