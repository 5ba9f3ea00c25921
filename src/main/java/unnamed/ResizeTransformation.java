/*
 * An image transformation identified by width, height and scale filter. It builds a SizedLayoutBox
 * from those three values and ignores the context it is given.
 */
package unnamed;

public final class ResizeTransformation implements ImageTransformation {
   public final int width;
   public final int height;
   public final ScaleFilter mode;

   public ResizeTransformation(int width, int height, ScaleFilter mode) {
      this.width = width;
      this.height = height;
      this.mode = mode;
   }

   public boolean equals(Object other) {
      if (other instanceof ResizeTransformation) {
         ResizeTransformation transformation = (ResizeTransformation)other;
         if (transformation.width == this.width && transformation.height == this.height && Intrinsics.areEqual(transformation.mode, this.mode)) {
            return true;
         }
      }

      return false;
   }

   public int hashCode() {
      // Mixes width, then mode, then height, so equal transformations hash equally. For example,
      // width 2 and height 3 give (62 + mode hash) * 31 + 3.
      return (this.width * 31 + this.mode.hashCode()) * 31 + this.height;
   }

   public FrameRangeSource transform(TransformContext context) {
      return new SizedLayoutBox(this.width, this.height, this.mode);
   }
}
