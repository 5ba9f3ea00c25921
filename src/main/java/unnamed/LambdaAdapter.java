/*
 * Zero-argument callback that performs one of three actions on a size animator, chosen by kind.
 * Kind 0 triggers a size update and returns Unit. Kind 1 wraps the animator's current animated
 * size. Any other kind wraps the relative position of the current size-state clock, or a fixed
 * constant when that state holds null.
 */
package unnamed;

import kotlin.Unit;

public final class LambdaAdapter implements Supplier2 {
    public final int kind;
    public final ComposeSizeAnimator animator;

    public LambdaAdapter(ComposeSizeAnimator composeSizeAnimator, int i) {
        this.kind = i;
        this.animator = composeSizeAnimator;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ComposeSizeAnimator composeSizeAnimator = this.animator;
        switch (i) {
            case 0:
                composeSizeAnimator.updateSize();
                return Unit.INSTANCE;
            case 1:
                {
                    long size = composeSizeAnimator.animatedSize;
                    return new ElapsedResult(size);
                }
            default:
                {
                    SampleClock sampleClock = (SampleClock) composeSizeAnimator.sizeState.getValue();
                    // toRelative(0L) is used only when a clock is present. A null state yields the
                    // constant instead.
                    long position = sampleClock != null ? sampleClock.toRelative(0L) : 9205357640488583168L;
                    return new ElapsedResult(position);
                }
        }
    }
}
