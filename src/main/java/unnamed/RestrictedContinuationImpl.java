/*
 * A continuation base for restricted suspension: it refuses any completion whose context is not
 * EmptyCoroutineContext and always reports that empty context itself.
 */
package unnamed;

public abstract class RestrictedContinuationImpl extends ContinuationBase {
   public RestrictedContinuationImpl(ResumableCallback completion) {
      super(completion);
      // A null completion is accepted; only a non-null one with another context fails.
      if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
         Errors.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
         throw null;
      }
   }

   @Override
   public CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
