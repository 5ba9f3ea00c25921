/*
 * Job node that passes the cause to a callback when invoked, using an atomic flag to limit it to a
 * single run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCancelHandler extends JobChildNode {

   /**
    * Flips _invoked$volatile from 0 to 1; AtomicIntegerFieldUpdater requires that field to remain
    * a volatile int.
    */
   public static final AtomicIntegerFieldUpdater invokedUpdater;
   private volatile int _invoked$volatile;
   public final Callback handler;


   static {
      invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked$volatile");
   }

   public OnceCancelHandler(Callback handler) {
      this.handler = handler;
   }

   @Override
   public final boolean isCancelling() {
      return true;
   }

   @Override
   public final void invoke(Throwable cause) {
      // the handler runs at most once
      if (invokedUpdater.compareAndSet(this, 0, 1)) {
         // When invocations race, only the one whose compare-and-set succeeds calls handler; the
         // others return without calling it.
         handler.invoke(cause);
      }
   }
}
