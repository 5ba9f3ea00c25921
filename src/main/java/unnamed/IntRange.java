/*
 * An inclusive int range over IntProgression that is empty when first exceeds last.
 */
package unnamed;

public class IntRange extends IntProgression {
   public static final IntRange EMPTY = new IntRange(1, 0, 1);

   public boolean equals(Object other) {
      if (other instanceof IntRange) {
         // Any two empty ranges are equal whatever their bounds, so 5..2 equals 1..0. Otherwise
         // first and last must match, and step is never compared.
         if (!this.isEmpty() || !((IntRange)other).isEmpty()) {
            IntProgression range = (IntRange)other;
            if (this.first != range.first || this.last != range.last) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   public int hashCode() {
      if (this.isEmpty()) {
         // Every empty range hashes to -1, matching equals.
         return -1;
      }

      return this.first * 31 + this.last;
   }

   public boolean isEmpty() {
      return this.first > this.last;
   }

   public String toString() {
      return this.first + ".." + this.last;
   }

   public IntRange(int start, int endInclusive, int step) {
      super(start, endInclusive, step);
   }
}
