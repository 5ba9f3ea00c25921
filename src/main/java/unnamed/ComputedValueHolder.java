/*
 * Adapts one function to ValueHolderFactory: a() wraps it with the given SharedFlowBase in a new
 * ComputedState, and b() simply applies it to the trigger. Equality and hashing depend only on the
 * function, so holders that share one function instance compare equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComputedValueHolder implements ValueHolderFactory {
    public final Function1 compute;

    public ComputedValueHolder(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public final ComputedState a(SharedFlowBase cc) {
        return new ComputedState(cc, null, false, null, null, this.compute, false);
    }

    @Override
    public final Object b(FrameUpdateTrigger frameUpdateTrigger) {
        return this.compute.invoke(frameUpdateTrigger);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ComputedValueHolder) {
            return StringUtils3.nullSafeEquals(this.compute, ((ComputedValueHolder) obj).compute);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
