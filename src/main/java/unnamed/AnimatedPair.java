/*
 * Two float states that start at the same value; updateSecond changes only the second one.
 */
package unnamed;

public final class AnimatedPair {
   public final ParcelableFloatState first;
   public final ParcelableFloatState second;

   public AnimatedPair(float from) {
      this.first = new ParcelableFloatState(from);
      this.second = new ParcelableFloatState(from);
   }

   public final void updateSecond(float value) {
      this.second.setFloatValue(value);
   }
}
