/*
 * Immutable value holding five scale factors for a clickable surface, one per interaction state:
 * resting, focused, pressed, disabled, and focused while disabled. Equality and hashing cover all
 * five fields.
 */
package unnamed;

public final class ClickableSurfaceScale {
   public final float disabledScale;
   public final float focusedDisabledScale;
   public final float focusedScale;
   public final float pressedScale;
   public final float scale;

   public ClickableSurfaceScale(float scale, float focusedScale, float pressedScale, float disabledScale, float focusedDisabledScale) {
      this.scale = scale;
      this.focusedScale = focusedScale;
      this.pressedScale = pressedScale;
      this.disabledScale = disabledScale;
      this.focusedDisabledScale = focusedDisabledScale;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null || ClickableSurfaceScale.class != other.getClass()) {
         return false;
      } else {
         ClickableSurfaceScale that = (ClickableSurfaceScale)other;
         // Uses primitive float ==, so a NaN field makes two separate instances unequal even when
         // every field holds the same bits.
         return this.scale == that.scale && this.focusedScale == that.focusedScale && this.pressedScale == that.pressedScale && this.disabledScale == that.disabledScale && this.focusedDisabledScale == that.focusedDisabledScale;
      }
   }

   @Override
   public final int hashCode() {
      // Seeds the total with scale's hash times 31, passes the running total through
      // Formatter.hashFloat for focusedScale, pressedScale and disabledScale with multiplier 31,
      // and adds focusedDisabledScale's hash last.
      return Float.hashCode(this.focusedDisabledScale) + Formatter.hashFloat(this.disabledScale, Formatter.hashFloat(this.pressedScale, Formatter.hashFloat(this.focusedScale, Float.hashCode(this.scale) * 31, 31), 31), 31);
   }

   @Override
   public final String toString() {
      return "ClickableSurfaceScale(scale=" + this.scale + ", focusedScale=" + this.focusedScale + ",pressedScale=" + this.pressedScale + ", disabledScale=" + this.disabledScale + ", focusedDisabledScale=" + this.focusedDisabledScale + ')';
   }
}
