/*
 * Continuation frame for AuthService.storeCacheEntry, holding its suspended locals between
 * resumptions.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class SuspendingContinuation5 extends ChainedContinuation2 {
   public long endOffset;
   public Object result;
   public JsonObject state;
   public Lockable stateHolder;
   public String key;
   public long startOffset;
   public int label;
   public final AuthService owner;

   public SuspendingContinuation5(AuthService hashResult, ChainedContinuation2 completion) {
      super(completion);
      this.owner = hashResult;
   }

   /**
    * Saves the result, sets label's sign bit and re-enters storeCacheEntry with null and zero
    * arguments, passing this frame back in.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.storeCacheEntry(null, null, 0L, 0L, this);
   }
}
