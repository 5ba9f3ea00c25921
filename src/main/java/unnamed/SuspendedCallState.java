/*
 * Continuation frame for ActionRunner.run: resuming stores the result, sets the top bit of label,
 * and calls back into run with this frame.
 */
package unnamed;

public final class SuspendedCallState extends ChainedContinuation2 {
   public ClickAction2 owner;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ActionRunner.run(null, null, this);
   }

   public SuspendedCallState(Continuation continuation) {
      super(continuation);
   }
}
