/*
 * Keeps one observer in a shared list while the lifecycle is started: added on ON_START, removed
 * on ON_STOP. With registerEagerly set, it is also added on any other event.
 */
package unnamed;

import java.util.List;

public final class LifecycleListRegistrar implements Delegate {
   public final boolean registerEagerly;
   public final List observers;
   public final TrackedObserver observer;

   public LifecycleListRegistrar(TrackedObserver observer, List observers, boolean registerEagerly) {
      this.registerEagerly = registerEagerly;
      this.observers = observers;
      this.observer = observer;
   }

   @Override
   public void onStateChanged(Context2 source, Event2 event) {
      // The contains checks keep the observer from appearing twice.
      if (this.registerEagerly && !this.observers.contains(this.observer)) {
         this.observers.add(this.observer);
      }

      if (event == Event2.ON_START && !this.observers.contains(this.observer)) {
         this.observers.add(this.observer);
      }

      // Runs after the eager add, so ON_STOP removes the observer even when registerEagerly is
      // set; the next event adds it back.
      if (event == Event2.ON_STOP) {
         this.observers.remove(this.observer);
      }

   }
}
