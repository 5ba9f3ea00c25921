/*
 * Saved state of SuspendWrapper.execute. invokeSuspend saves the result, sets the sign bit of
 * label and calls execute(null, this) on the owner again.
 */
package unnamed;

public final class OwnerContinuation extends ChainedContinuation2 {
   public Object result;
   public int label;
   public final SuspendWrapper this$0;

   public OwnerContinuation(SuspendWrapper owner, ResumableCallback completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label = this.label | -2147483648;
      return this.this$0.execute(null, this);
   }
}
