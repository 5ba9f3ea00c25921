/*
 * Measures the child's intrinsic height, minimum or maximum depending on orientation, at the
 * incoming maximum width. It turns that height into constraints that fix the height to the value
 * while width ranges from 0 to Integer.MAX_VALUE.
 */
package unnamed;

public final class IntrinsicHeightModifier extends IntrinsicModifier {

   public boolean fillsAvailable;
   public IntrinsicSize orientation;


   public IntrinsicHeightModifier(int flags) {
      super(flags);
   }

   @Override
   public final long measure(Measurable measurable, long constraints) {
      int height;
      // Any orientation other than IntrinsicSize.Min, including null, uses the maximum intrinsic
      // height.
      if (orientation == IntrinsicSize.Min) {
         height = measurable.minIntrinsicHeight(Constraints.getMaxWidth(constraints));
      } else {
         height = measurable.maxIntrinsicHeight(Constraints.getMaxWidth(constraints));
      }

      // A negative intrinsic height is clamped to 0 so the constraints get a valid height.
      if (height < 0) {
         height = 0;
      }

      if (height < 0) {
         Preconditions.checkArgument("height must be >= 0");
      }

      return ConstraintsKt.createConstraints(0, Integer.MAX_VALUE, height, height);
   }

   @Override
   public final boolean isFixed() {
      return fillsAvailable;
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
      // Both intrinsic queries return the same orientation-chosen height, so callers see one value
      // for min and max.
      return orientation == IntrinsicSize.Min ? measurable.minIntrinsicHeight(width) : measurable.maxIntrinsicHeight(width);
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
      return orientation == IntrinsicSize.Min ? measurable.minIntrinsicHeight(width) : measurable.maxIntrinsicHeight(width);
   }
}
