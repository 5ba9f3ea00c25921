/*
 * Zero-argument action that calls callback.a() when kind is 0 and callback.onCancel() for any
 * other kind, then returns o57.a.
 */
package unnamed;

public final class StateCallbackAction implements Supplier2 {
   public final int kind;
   public final StateHolder2 callback;

   public StateCallbackAction(StateHolder2 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         this.callback.a();
         return o57.a;
      default:
         this.callback.onCancel();
         return o57.a;
      }
   }
}
