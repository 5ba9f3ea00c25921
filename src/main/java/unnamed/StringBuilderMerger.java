/*
 * Combiner that merges two StringBuilderHolder results by appending the second holder's text to
 * the first holder's builder, which must still be present.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class StringBuilderMerger implements BinaryOperator {
   public StringBuilderMerger() {
   }

   public final Object apply(Object first, Object second) {
      StringBuilderHolder target = (StringBuilderHolder)first;
      StringBuilderHolder source = (StringBuilderHolder)second;
      // The source builder is turned into a String and released to the pool, then its reference is
      // cleared so the holder no longer points at it.
      String text = StringBuilderPool.toStringAndRelease(source.builder);
      source.builder = null;
      BlurayOpener.checkNotNull(target.builder);
      target.builder.append((Object) text);
      return target;
   }
}
