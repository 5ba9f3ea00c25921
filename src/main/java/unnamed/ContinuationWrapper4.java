/*
 * Resumes a suspended getItem call on the source: it stores the value it was resumed with and
 * calls getItem again with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper4 extends ChainedContinuation2 {

   public Object result;
   public int label;
   public final PlexLibrarySource source;

   public ContinuationWrapper4(PlexLibrarySource source, ChainedContinuation2 completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, the Kotlin suspend state-machine marker that this continuation
      // is being resumed rather than newly created.
      label |= Integer.MIN_VALUE;
      return source.getItem(null, this);
   }
}
