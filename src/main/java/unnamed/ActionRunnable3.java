/*
 * A callback that sets the danmaku top offset from a captured level. Kinds 0 and 1 step it by -1
 * and +1, kinds 2 and 3 by -5 and +5, and any other kind applies level unchanged. Each call
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunnable3 implements Supplier2 {
   public final int kind;
   public final int level;
   public final DanmakuDisplay state;
   public final PlaybackController controller;

   /**
    * The level is fixed at construction, so repeated invocations set the same target instead of
    * stepping further each time.
    */
   public ActionRunnable3(int level, DanmakuDisplay state, PlaybackController controller, int kind) {
      this.kind = kind;
      this.level = level;
      this.state = state;
      this.controller = controller;
   }

   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      PlaybackController controller = this.controller;
      DanmakuDisplay state = this.state;
      int level = this.level;
      switch (kind) {
         case 0:
            PlayerPanelsKt.setDanmakuTopOffset(state, controller, level - 1);
            return unit;
         case 1:
            PlayerPanelsKt.setDanmakuTopOffset(state, controller, level + 1);
            return unit;
         case 2:
            PlayerPanelsKt.setDanmakuTopOffset(state, controller, level - 5);
            return unit;
         case 3:
            PlayerPanelsKt.setDanmakuTopOffset(state, controller, level + 5);
            return unit;
         default:
            PlayerPanelsKt.setDanmakuTopOffset(state, controller, level);
            return unit;
      }
   }
}
