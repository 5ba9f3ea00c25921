/*
 * Reports itself cancelled exactly when its inherited state is an Outcome instance.
 */
package unnamed;

public final class CancellableTask extends TaskResult {

   @Override
   public final boolean isCancelled() {
      return state instanceof Outcome;
   }
}
