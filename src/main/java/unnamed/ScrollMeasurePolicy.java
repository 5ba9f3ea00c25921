/*
 * Layout modifier that measures its child and reports a size packed into one long, with width in
 * the high 32 bits and height in the low 32 bits. When measureScope.c0() is true, the child's own
 * size is used and recorded as the lookahead pair, then placed through lookaheadPlacementBlock.
 * Otherwise, the size comes from the child directly or from the animated value that
 * provider.acquire returns. In that case the result is recorded as the measure pair, copied into
 * placementOffset, and placed through placementBlock.
 */
package unnamed;

public final class ScrollMeasurePolicy extends LayoutModifierBase
{
    /**
     * Set only on the c0 branch, together with lookaheadOffset; measureResult and measureOffset
     * are set only on the other branch.
     */
    public MeasuredNode lookaheadResult;
    public long lookaheadOffset;
    public final PlacementBlock lookaheadPlacementBlock;
    public MeasuredNode measureResult;
    public long measureOffset;
    public final PlacementBlock placementBlock;
    public long placementOffset;
    /**
     * When null, no animation is used and the child's size passes straight through.
     */
    public ComposeStateHolder provider;
    public ScrollCallbacks callbacks;
    public MutableValueHolder scrollState;
    
    public ScrollMeasurePolicy(final ComposeStateHolder provider, final MutableValueHolder scrollState, final ScrollCallbacks callbacks) {
        super(1);
        this.provider = provider;
        this.scrollState = scrollState;
        this.callbacks = callbacks;
        this.lookaheadOffset = 0L;
        this.measureOffset = 0L;
        this.lookaheadPlacementBlock = new PlacementBlock(this, 1);
        this.placementBlock = new PlacementBlock(this, 0);
        // packed marker for "no size recorded yet"
        this.placementOffset = -9223372034707292160L;
    }
    
    /**
     * Packing example: a child of width 100 and height 50 gives (100L << 32) | 50. Unpacking with
     * >> 32 and & 0xFFFFFFFFL returns 100 and 50.
     */
    @Override
    public final ConnectionState2 measure(final fw3 measureScope, final yv3 measurable, final long constraints) {
        final MeasuredNode measured = measurable.t(constraints);
        long size;
        // On this branch placementOffset is left unchanged.
        if (measureScope.c0()) {
            size = (long)measured.width << 32 | measured.height & 0xFFFFFFFFL;
        }
        else {
            final ComposeStateHolder provider = this.provider;
            if (provider == null) {
                size = (long)measured.width << 32 | measured.height & 0xFFFFFFFFL;
                this.placementOffset = size;
            }
            else {
                // The target is the same packed child size, handed to both OffsetLambda objects of
                // kinds 0 and 1. A fresh pair is created on every measure on this branch.
                final long target = measured.height & 0xFFFFFFFFL | (long)measured.width << 32;
                final StateValue animated = provider.acquire(new OffsetLambda(this, target, 0), null, null, new OffsetLambda(this, target, 1));
                // The reported size is field a of the c33 value that acquire returns, not the
                // child's measured size.
                size = ((c33)animated.getValue()).a;
                this.placementOffset = ((c33)animated.getValue()).a;
            }
        }
        // The second c0 test decides where the result is stored and which placement block is used.
        if (measureScope.c0()) {
            this.lookaheadResult = measured;
            this.lookaheadOffset = size;
            return measureScope.I((int)(size >> 32), (int)(size & 0xFFFFFFFFL), EmptyMaps.instance, this.lookaheadPlacementBlock);
        }
        this.measureResult = measured;
        this.measureOffset = size;
        return measureScope.I((int)(size >> 32), (int)(size & 0xFFFFFFFFL), EmptyMaps.instance, this.placementBlock);
    }
    
    /**
     * Puts placementOffset back to the constructor's value.
     */
    @Override
    public final void onReset() {
        this.placementOffset = -9223372034707292160L;
    }
}
