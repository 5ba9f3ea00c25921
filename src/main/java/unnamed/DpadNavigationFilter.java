/*
 * Grid key filter where column is an item's index in items and columns is the row width; invoke
 * returns whether the event is consumed.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

public final class DpadNavigationFilter implements Callback {
   public final int $column;
   public final int $columns;
   public final List $items;

   public DpadNavigationFilter(List items, int column, int columns) {
      this.$column = column;
      this.$columns = columns;
      this.$items = items;
   }

   // Consumes left presses in the first column and right presses in the last column or on the last item.
   @Override
   public final Object invoke(Object event) {
      KeyEvent keyEvent = ((KeyEventHolder) event).nativeKeyEvent;
      boolean consumed;
      if (ComposeHelpers4.getType(keyEvent) == 2) {
         boolean left = KeyCodes.same(CoreUtilsKt.packIntToLong(keyEvent.getKeyCode()), KeyCodes.DIRECTION_LEFT);
         consumed = true;
         int columns = this.$columns;
         int column = this.$column;
         // Only events of type 2 are examined. With 4 columns, left at index 4 gives 4 % 4 == 0
         // and is consumed. Right at index 7 gives 3, which is columns - 1. Right at index 5 of 6
         // items is the last index. columns must be non-zero.
         if ((!left || column % columns != 0)
            && (!KeyCodes.same(CoreUtilsKt.packIntToLong(keyEvent.getKeyCode()), KeyCodes.DIRECTION_RIGHT)
               || column % columns != columns - 1 && column != ListUtils2.lastIndex(this.$items))) {
            consumed = false;
         }
      } else {
         consumed = false;
      }

      return consumed;
   }
}
