/*
 * Wraps a ProgressiveEffect, forwarding opacity, value transformation and effect computation to
 * it, while readiness and dirtiness come from two derived values built over the same SpecScope
 * with ThresholdCondition arguments 0 and 1.
 */
package unnamed;

public final class DelegatingAnimation implements ProgressiveEffect {
    public final ProgressiveEffect delegate;
    public final DerivedValue reverseFlag;
    public final DerivedValue repeatFlag;

    public DelegatingAnimation(ProgressiveEffect progressiveEffect, SpecScope specScope) {
        this.delegate = progressiveEffect;
        this.reverseFlag = ComposeHelpers2.createDispatcher(new ThresholdCondition(specScope, 0));
        this.repeatFlag = ComposeHelpers2.createDispatcher(new ThresholdCondition(specScope, 1));
    }

    @Override // unnamed.ProgressiveEffect
    public final boolean isOpaque() {
        return this.delegate.isOpaque();
    }

    @Override // unnamed.ProgressiveEffect
    public final boolean isDirty() {
        // isDirty reads the value built with 1 and isReady the one built with 0; each must hold a
        // Boolean, or the cast throws ClassCastException.
        return ((Boolean) this.repeatFlag.getValue()).booleanValue();
    }

    @Override // unnamed.ProgressiveEffect
    public final boolean isReady() {
        return ((Boolean) this.reverseFlag.getValue()).booleanValue();
    }

    @Override
    public final float transformValue(float f) {
        return this.delegate.transformValue(f);
    }

    @Override // unnamed.ProgressiveEffect
    public final Object computeEffect(DispatcherSet dispatcherSet, SuspendFunction2 block, ResumableCallback resumableCallback) {
        return this.delegate.computeEffect(dispatcherSet, block, resumableCallback);
    }
}
