/*
 * Layout node for a lazy list that answers beyond-bounds layout queries from the list's
 * orientation and the current layout direction. It measures its single child at the given
 * constraints and places it at the child's own size. hasMoreItemsBeyondBounds first filters out
 * directions across the list's axis, then asks isBeyondBoundsForward which end of the visible
 * range to test.
 */
package unnamed;

public final class LazyListMeasurePolicy extends LayoutNode2 implements IntrinsicMeasurePolicy {

   public static final LazyListSaver SAVER = new LazyListSaver();
   public LazyItemProvider itemProvider;
   public z20 density;
   public ListOrientation orientation;

   /**
    * Directions 1 and 2 are accepted for either orientation. Forward needs an item after
    * range.last and backward needs one before range.first; for example, with 10 items and last at
    * 9 there is nothing more forward.
    */
   public final boolean hasMoreItemsBeyondBounds(VisibleRange range, int direction) {
      if(direction == 5 || direction == 6) {
         if(this.orientation == ListOrientation.Horizontal) {
            return false;
         }
      } else if(direction == 3 || direction == 4) {
         if(this.orientation == ListOrientation.Vertical) {
            return false;
         }
      } else if(direction != 1 && direction != 2) {
         Errors.warn("Lazy list does not support beyond bounds layout for the specified direction");
         return false;
      }

      boolean hasMore;
      if(this.isBeyondBoundsForward(direction)) {
         hasMore = range.last < this.itemProvider.getItemCount() - 1;
      } else {
         hasMore = range.first > 0;
      }

      return hasMore;
   }

   public final boolean isBeyondBoundsForward(int direction) {
      if(direction == 1) {
         return false;
      } else if(direction == 2) {
         return true;
      } else if(direction == 5) {
         return false;
      } else if(direction == 6) {
         return true;
      } else {
         // Directions 3 and 4 depend on the layout direction ordinal and mirror each other:
         // ordinal 0 makes 4 forward and 3 backward, and ordinal 1 does the reverse.
         if(direction == 3) {
            int ordinal = ComposeHelpers3.requireLayoutState(this).layoutDirection.ordinal();
            if(ordinal == 0) {
               return false;
            }

            if(ordinal == 1) {
               return true;
            }

            IllegalStates.fail();
         } else if(direction == 4) {
            int ordinal = ComposeHelpers3.requireLayoutState(this).layoutDirection.ordinal();
            if(ordinal == 0) {
               return true;
            }

            if(ordinal == 1) {
               return false;
            }

            IllegalStates.fail();
         } else {
            Errors.warn("Lazy list does not support beyond bounds layout for the specified direction");
         }

         return false;
      }
   }

   @Override
   public final ConnectionState2 measure(fw3 scope, yv3 measurable, long constraints) {
      MeasuredNode node = measurable.t(constraints);
      int width = node.width;
      int height = node.height;
      PlacementLambda v = new PlacementLambda(node, 11);
      ConnectionState2 placeable = scope.I(width, height, EmptyMaps.EMPTY, v);
      return placeable;
   }
}
