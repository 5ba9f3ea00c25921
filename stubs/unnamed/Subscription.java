// Stands in for Compose's ProvidedValue: a value given to a composition local by a provider group.
package unnamed;

/**
 * A provided value that is read by computing it, by reading its State, or as its plain value.
 */
public class Subscription extends ec5 implements Value {
    public final SharedFlowBase local;
    public final Object value;
    public final boolean explicitNull;
    public final Object policy;
    public final Object state;
    public final kotlin.jvm.functions.Function1 compute;
    public final boolean canOverride;

    public Subscription(SharedFlowBase local, Object value, boolean explicitNull, Object policy, Object state, kotlin.jvm.functions.Function1 compute, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.state = state;
        this.compute = compute;
        this.canOverride = canOverride;
    }

    @Override
    public Object readValue(PersistentSetMap map) {
        // compute wins over state and value, and reads other locals through the same map.
        if (compute != null) {
            return compute.invoke(new LocalReader(map));
        }
        return state instanceof androidx.compose.runtime.State ? ((androidx.compose.runtime.State) state).getValue() : value;
    }

    /** Reads other locals of the same map for a computed value. */
    public static final class LocalReader implements FrameUpdateTrigger {
        final PersistentSetMap map;

        LocalReader(PersistentSetMap map) {
            this.map = map;
        }

        @Override
        public Object getCurrentValue(ProvidableLocal local) {
            return local.read(map);
        }
    }
}
