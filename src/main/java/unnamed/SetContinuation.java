/*
 * Continuation for sendRequest. It keeps the result, sets the sign bit of label, and calls
 * sendRequest again with four null arguments and itself.
 */
package unnamed;

import java.util.Set;

public final class SetContinuation extends ChainedContinuation2 {
   public Set keys;
   public final TraktSyncManager owner;
   public int label;
   public Object result;

   public SetContinuation(TraktSyncManager owner, ChainedContinuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendRequest(null, null, null, null, this);
   }
}
