/*
 * BiFunction returning the larger of two Long arguments; a null or non-Long argument throws.
 */
package unnamed;

import java.util.function.BiFunction;

public final class MaxLongCombiner implements BiFunction {
   @Override
   public final Object apply(Object first, Object second) {
      return Math.max(((Long) first).longValue(), ((Long) second).longValue());
   }
}
