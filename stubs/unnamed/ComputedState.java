// Stands in for Compose's ProvidedValue under the name ComputedState, as a computed local's value holder makes it (see Subscription).
package unnamed;

public final class ComputedState extends Subscription {
    public ComputedState(SharedFlowBase local, Object value, boolean explicitNull, Object policy, Object state, kotlin.jvm.functions.Function1 compute, boolean canOverride) {
        super(local, value, explicitNull, policy, state, compute, canOverride);
    }
}
