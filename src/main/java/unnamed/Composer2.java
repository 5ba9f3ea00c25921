/*
 * Declares a ComposeFunction that takes an Invalidator, a TaskLambda and a continuation.
 */
package unnamed;

public interface Composer2 extends ComposeFunction {
   Object apply(Invalidator invalidator, TaskLambda task, ChainedContinuation2 continuation);
}
