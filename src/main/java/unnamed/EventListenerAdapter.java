/*
 * Forwards each bindSurface receiver unchanged to the stored callback's a method and keeps no
 * other state.
 */
package unnamed;

public final class EventListenerAdapter extends LayoutNode2 implements ScreenCapability {
   public final th2 callback;

   public EventListenerAdapter(th2 callback) {
      this.callback = callback;
   }

   @Override
   public final void bindSurface(ActionDispatcher2 receiver) {
      this.callback.a(receiver);
   }
}
