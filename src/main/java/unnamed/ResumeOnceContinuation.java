/*
 * Resumes its delegate at most once, through a decision word that is updated atomically. A
 * completion that arrives while the decision is still 0 only records 2 and returns. A decision of
 * 1 resumes the intercepted delegate, and any other value reports "Already resumed".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnceContinuation extends ResumeContinuationBase {
   public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation.class, "_decision$volatile");
   private volatile int _decision$volatile;

   @Override
   public final void afterCompletion(Object state) {
      resumeWith(state);
   }

   @Override
   public final void resumeWith(Object state) {
      // 0: not decided yet, switch to 2; 1: resume the delegate directly
      while(true) {
         int decision = decisionUpdater.get(this);
         if (decision != 0) {
            if (decision == 1) {
               CoroutineRunner.resumeDirect(CoroutineHelper.intercepted(this.delegate), RuntimeHelpers.toResult(state));
               return;
            }

            CoroutineService.report("Already resumed");
            return;
         }

         // If another thread changed the decision between the read and this swap, the loop reads
         // it again.
         if (decisionUpdater.compareAndSet(this, 0, 2)) {
            return;
         }
      }
   }

   public ResumeOnceContinuation(ResumableCallback callback, ExecutionContext context) {
      super(callback, context);
   }
}
