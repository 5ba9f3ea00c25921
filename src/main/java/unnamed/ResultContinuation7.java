/*
 * Continuation for a suspend call into ss1.b. q stores the resumed result and sets the top bit of
 * stateBits before re-entering ss1.b with itself, so that call can tell it is being resumed.
 */
package unnamed;

public final class ResultContinuation7 extends ChainedContinuation2 {
   public BoolRef flow;
   public DispatcherRef source;
   public Holder collector;
   public Object result;
   public int stateBits;

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.stateBits |= 0x80000000;
      return ss1.b(null, 0L, this);
   }

   public ResultContinuation7(ResumableCallback continuation) {
      super(continuation);
   }
}
