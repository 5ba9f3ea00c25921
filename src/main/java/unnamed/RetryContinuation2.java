/*
 * Continuation frame for Embedder.translate. It keeps a list, a map, a set and a SuspendState
 * alongside the result and label, and on resume it re-enters translate with null as the first
 * argument and itself as the continuation.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class RetryContinuation2 extends Continuation2 {
   public List list;
   public HashMap map;
   public LinkedHashSet set;
   public SuspendState state;
   public Object result;
   public int label;
   public final Embedder this$0;

   public RetryContinuation2(Embedder owner, Continuation2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the top bit of label and leaves the lower bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.translate(null, this);
   }
}
