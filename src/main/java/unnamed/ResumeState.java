/*
 * Resumes a suspended fetchHomeCached call of the owning RetryPolicy. invokeSuspend stores the
 * delivered result and sets the top bit of resumeFlags, then calls fetchHomeCached again with
 * null, 0 and itself as the continuation.
 */
package unnamed;

public final class ResumeState extends Continuation2 {
   public String L$0;
   public CacheEntry L$1;
   public long J$0;
   public long J$1;
   public Object result;
   public int resumeFlags;
   public final RetryPolicy owner;

   public ResumeState(RetryPolicy owner, Continuation2 $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.resumeFlags |= 0x80000000;
      return this.owner.fetchHomeCached(null, 0L, this);
   }
}
