/*
 * Continuation for resolveName. It keeps the result, sets the sign bit of label, and calls
 * resolveName again with a null name and itself.
 */
package unnamed;

public final class NameContinuation extends ChainedContinuation2 {
   public int label;
   public String name;
   public final ListOwner owner;
   public Object result;

   public NameContinuation(ListOwner owner, ChainedContinuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveName(null, this);
   }
}
