/*
 * Models the closed float range from 0 to end. Every range with end below zero, or NaN, counts as
 * empty, and all empty ranges are equal and share hash -1.
 */
package unnamed;

public final class ZeroBasedFloatRange {
   public final float end;

   public ZeroBasedFloatRange(float end) {
      this.end = end;
   }

   /**
    * Both arguments must be Numbers or a ClassCastException is thrown; their float values are
    * compared.
    */
   public static boolean lessOrEqual(Comparable a, Comparable b) {
      return ((Number)a).floatValue() <= ((Number)b).floatValue();
   }

   /**
    * The negated comparison makes NaN empty too, since 0 <= NaN is false.
    */
   public final boolean isEmpty() {
      return !(0.0F <= this.end);
   }

   /**
    * Empty ranges compare equal whatever their end; for example, ends -1 and -5 are equal.
    * Otherwise ends are compared with ==.
    */
   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof ZeroBasedFloatRange)) {
         return false;
      } else {
         return this.isEmpty() && ((ZeroBasedFloatRange)other).isEmpty() ? true : this.end == ((ZeroBasedFloatRange)other).end;
      }
   }

   @Override
   public final int hashCode() {
      // Empty ranges return -1 so that equal empty ranges hash alike; the rest combine the hashes
      // of 0 and end.
      return this.isEmpty() ? -1 : (Float.hashCode(0.0F) * 31 + Float.hashCode(this.end));
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(0.0F);
      sb.append("..");
      sb.append(this.end);
      return sb.toString();
   }
}
