/*
 * Path command that stores a relative dx, dy offset, with value-based equality and a readable
 * toString.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends BitFlagsBase {
   public final float dx;
   public final float dy;

   public RelativeReflectiveQuadTo(float dx, float dy) {
      super(1);
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeReflectiveQuadTo)) {
         return false;
      } else {
         RelativeReflectiveQuadTo quad = (RelativeReflectiveQuadTo) other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Float.hashCode.
         if (Float.compare(this.dx, quad.dx) != 0) {
            return false;
         } else {
            return Float.compare(this.dy, quad.dy) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.dx) * 31 + Float.hashCode(this.dy);
   }

   @Override
   public final String toString() {
      float dx = this.dx;
      float dy = this.dy;
      StringBuilder builder = new StringBuilder();
      builder.append("RelativeReflectiveQuadTo(dx=");
      builder.append(dx);
      builder.append(", dy=");
      builder.append(dy);
      builder.append(")");
      return builder.toString();
   }
}
