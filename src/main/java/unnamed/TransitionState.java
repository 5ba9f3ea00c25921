/*
 * Holds transition values: alpha starting at 0, scale at 1 and an index counter at 0.
 */
package unnamed;

public final class TransitionState {

   public final FlowListener alpha = CoroutineSentinels.createState(0.0F);
   public final FlowListener scale = CoroutineSentinels.createState(1.0F);
   public final Counter index = new Counter(0);
}
