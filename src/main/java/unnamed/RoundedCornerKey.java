/*
 * Key made of four ints, width, height, corner and radius; equality, hashing and the Key(...)
 * string all use every one of them.
 */
package unnamed;

public final class RoundedCornerKey {
   public final int width;
   public final int height;
   public final int corner;
   public final int radius;

   public RoundedCornerKey(int width, int height, int corner, int radius) {
      this.width = width;
      this.height = height;
      this.corner = corner;
      this.radius = radius;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoundedCornerKey)) {
         return false;
      } else {
         RoundedCornerKey that = (RoundedCornerKey)other;
         if (this.width != that.width) {
            return false;
         } else if (this.height != that.height) {
            return false;
         } else if (this.corner != that.corner) {
            return false;
         } else {
            return this.radius == that.radius;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so the seed is width times 31. hashInt then folds
      // in height and corner with multiplier 31, and radius is added last.
      int result = Integer.hashCode(this.width) * 31;
      result = ObjectHelpers.hashInt(this.height, result, 31);
      result = ObjectHelpers.hashInt(this.corner, result, 31);
      return Integer.hashCode(this.radius) + result;
   }

   @Override
   public final String toString() {
      // Fields appear in constructor order, in the form Key(width=..., height=..., corner=...,
      // radius=...).
      return ObjectHelpers.startString("Key(width=", this.width, ", height=", this.height, ", corner=").append(this.corner).append(", radius=").append(this.radius).append(")").toString();
   }
}
