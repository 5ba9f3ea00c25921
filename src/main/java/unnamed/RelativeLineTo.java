/*
 * An immutable path command with relative offsets dx and dy, passing 3 to its base class.
 */
package unnamed;

public final class RelativeLineTo extends BitFlagsBase {
   public final float dx;
   public final float dy;

   public RelativeLineTo(float dx, float dy) {
      super(3);
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeLineTo)) {
         return false;
      } else {
         RelativeLineTo that = (RelativeLineTo)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
         if (Float.compare(this.dx, that.dx) != 0) {
            return false;
         } else {
            return Float.compare(this.dy, that.dy) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Hash combines dx and dy with multiplier 31, consistent with the Float.compare equality.
      return Float.hashCode(this.dx) * 31 + Float.hashCode(this.dy);
   }

   @Override
   public String toString() {
      return "RelativeLineTo(dx=" + this.dx + ", dy=" + this.dy + ")";
   }
}
