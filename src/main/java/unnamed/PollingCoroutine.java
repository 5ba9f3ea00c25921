/*
 * Coroutine-style body with three variants chosen by stateIndex, all keeping the same startTime.
 * Each call to l first has o build a fresh PollingCoroutine with that startTime and stateIndex,
 * the given completion, and the value as scope, and then runs q on it with o57.a. Variants 0 and 1
 * report whether a PhoneAssistantState counter (fontImports or resourceAdds) differs from
 * startTime. Variant 2 has a FlingHolder's ScrollFlingHelper compute a fling distance.
 */
package unnamed;

import kotlin.Unit;

public final class PollingCoroutine extends IndexedSource implements hi2 {
    public Object scope;
    public final int stateIndex;
    public final long startTime;

    public PollingCoroutine(long startTime, ResumableCallback resultSource, int stateIndex) {
        super(2, resultSource);
        this.stateIndex = stateIndex;
        this.startTime = startTime;
    }

    @Override
    public final Object l(Object left, Object right) {
        Unit resultUnit = o57.a;
        switch (stateIndex) {
            case 0:
                // Variants 0 and 1 return q's Boolean, while the default variant discards q's
                // result and returns o57.a.
                return ((PollingCoroutine) o((ResumableCallback) right, (PhoneAssistantState) left)).q(resultUnit);
            case 1:
                return ((PollingCoroutine) o((ResumableCallback) right, (PhoneAssistantState) left)).q(resultUnit);
            default: {
                ((PollingCoroutine) o((ResumableCallback) right, (FlingHolder) left)).q(resultUnit);
                return resultUnit;
            }
        }
    }

    @Override
    public final ResumableCallback o(ResumableCallback completion, Object value) {
        switch (stateIndex) {
            case 0: {
                // The receiving instance is never changed, because scope is set only on the new
                // copy.
                PollingCoroutine copy = new PollingCoroutine(startTime, completion, 0);
                copy.scope = value;
                return copy;
            }
            case 1: {
                PollingCoroutine copy = new PollingCoroutine(startTime, completion, 1);
                copy.scope = value;
                return copy;
            }
            default: {
                PollingCoroutine copy = new PollingCoroutine(startTime, completion, 2);
                copy.scope = value;
                return copy;
            }
        }
    }

    @Override
    public final Object q(Object arg) {
        switch (stateIndex) {
            case 0: {
                PhoneAssistantState state = (PhoneAssistantState) this.scope;
                j75.y(arg);
                // Example: with startTime 5, fontImports 5 yields false and fontImports 6 yields
                // true. The test is inequality, so a smaller value also yields true.
                return Boolean.valueOf(state.fontImports != startTime);
            }
            case 1: {
                PhoneAssistantState state = (PhoneAssistantState) this.scope;
                j75.y(arg);
                return Boolean.valueOf(state.resourceAdds != startTime);
            }
            default: {
                j75.y(arg);
                FlingHolder state2 = (FlingHolder) this.scope;
                ScrollFlingHelper scrollHelper = state2.helper;
                // The call passes the helper's own decay together with startTime and 1.
                scrollHelper.computeFlingDistance(scrollHelper.decay, startTime, 1);
                return o57.a;
            }
        }
    }
}
