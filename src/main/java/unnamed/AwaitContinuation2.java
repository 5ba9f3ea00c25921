/*
 * Continuation frame for CapyApplication.awaitStartup: it keeps the resumed result and a label,
 * and on resume it re-enters awaitStartup with itself.
 */
package unnamed;

import com.renvorio.capyplayer.tv.CapyApplication;

public final class AwaitContinuation2 extends Continuation2 {
   public Object result;
   public int label;
   public final CapyApplication this$0;

   public AwaitContinuation2(CapyApplication owner, Continuation2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the top bit of label and leaves the lower bits as they were.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.awaitStartup(this);
   }
}
