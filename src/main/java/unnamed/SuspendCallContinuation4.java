/*
 * Holds the state of a suspended TraktSyncManager.runTracked call: the L$ fields carry values
 * across suspension, and label and result are updated on resumption.
 */
package unnamed;

public final class SuspendCallContinuation4 extends ChainedContinuation2 {
   public String L$0;
   public Lockable L$1;
   public SyncRecord L$2;
   public Object result;
   public int label;
   public final TraktSyncManager this$0;

   public SuspendCallContinuation4(TraktSyncManager manager, ChainedContinuation2 completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Stores the resumed value, sets the sign bit of label, and re-enters runTracked with null
      // arguments and this object as the continuation.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.runTracked(null, null, this);
   }
}
