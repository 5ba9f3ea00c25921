/*
 * Painter that draws through a PainterDelegate, keeping the alpha and optional color filter it is
 * given, its intrinsic size in state, and an option to mirror drawing in right-to-left layouts.
 */
package unnamed;

public final class LoadingPainter
extends bm4 {
    public float alpha;
    public o00 colorFilter;
    public final ParcelableMutableState intrinsicSize;
    public final ParcelableMutableState mirrorEnabled;
    public final PainterDelegate delegate;
    public final ParcelableMutableState tintState;

    public LoadingPainter(PathBuilder pathBuilder) {
        PainterDelegate painterDelegate = new PainterDelegate(pathBuilder);
        PainterDelegate painterDelegate2 = painterDelegate;
        // The delegate's invalidate callback is bound to this painter before the delegate is
        // stored.
        painterDelegate.invalidateCallback = new InvalidateCallback(29, (LoadingPainter)this);
        this.delegate = painterDelegate2;
        this.intrinsicSize = ComposeHelpers2.createMutableState(new PackedSize(0L));
        this.mirrorEnabled = ComposeHelpers2.createMutableState(Boolean.FALSE);
        this.tintState = new ParcelableMutableState(o57.a, Clock.NEVER);
        this.alpha = 1.0f;
    }

    /**
     * Accepts any alpha and reports it as applied by returning true; b does the same for the color
     * filter.
     */
    @Override
    public final boolean a(float f) {
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean b(o00 variant) {
        this.colorFilter = variant;
        return true;
    }

    @Override
    public final long h() {
        return ((PackedSize)this.intrinsicSize.getValue()).packed;
    }

    @Override
    public final void i(ft drawScope) {
        o00 filter = this.colorFilter;
        PainterDelegate painterDelegate = this.delegate;
        // A filter set through b wins; only when none was set does the delegate's own
        // colorFilterState apply.
        if (filter == null) {
            filter = (o00)painterDelegate.colorFilterState.getValue();
        }
        if (((Boolean)this.mirrorEnabled.getValue()).booleanValue() && drawScope.getLayoutDirection() == e93.Rtl) {
            long l = drawScope.v0();
            DrawContext itemMapper = drawScope.k0();
            long l2 = itemMapper.getSize();
            // Mirroring flips x around the point v0() returns; the canvas is saved first and
            // restored in finally, so a failing draw still leaves the transform undone.
            itemMapper.getCanvas().save();
            try {
                itemMapper.transform.scale(-1.0f, 1.0f, l);
                painterDelegate.draw(drawScope, this.alpha, filter);
            }
            finally {
                StringBuilders2.restore(itemMapper, l2);
            }
        } else {
            painterDelegate.draw(drawScope, this.alpha, filter);
        }
        this.tintState.getValue();
    }
}
