/*
 * A layout and draw node that lets its child keep its full natural width, clips it to the width
 * the parent allows, and draws it shifted horizontally by an animated offset. When the shifted
 * window runs past the end of the content, a second copy is drawn one content width plus
 * getOffsetLimit() further on, so the content wraps around. Measurement fills contentExtent and
 * viewportExtent, which the draw pass reads along with the animation value and the derived offset
 * limit. On attach the node creates a graphics layer and starts the animation job; on detach it
 * cancels the job and releases the layer.
 */
package unnamed;

public final class OverscrollOffsetNode extends LayoutNode2
    implements IntrinsicMeasurePolicy, BackHandlerCallback, FocusEventNode {
    /**
     * Full measured width of the child in pixels, written on each measure pass.
     */
    public final Counter contentExtent = new Counter(0);
    /**
     * Visible width, which is the child width clamped to the incoming constraints.
     */
    public final Counter viewportExtent = new Counter(0);
    /**
     * Mirrors whether this node has focus, updated from onFocusChanged.
     */
    public final ParcelableMutableState focusedState = ComposeHelpers2.createMutableState(Boolean.FALSE);
    public final AnimatableFloat offsetAnimation;
    /**
     * Derived value read through getOffsetLimit as the gap placed between the content and its
     * wrapped copy.
     */
    public final DerivedSnapshotState maxOffset;
    public int edgeSize;
    public float overscrollStrength;
    public final ParcelableMutableState brushState;
    public final ParcelableMutableState shadowState;
    /**
     * Exists only between onAttach and onDetach; while it is null, draw falls back to drawContent.
     */
    public GraphicsLayer graphicsLayer;
    public ActiveJob animationJob;

    public OverscrollOffsetNode(int edgeSize, SpacingSpec brush, float overscrollStrength) {
        this.edgeSize = edgeSize;
        this.overscrollStrength = overscrollStrength;
        this.brushState = ComposeHelpers2.createMutableState(brush);
        this.shadowState = ComposeHelpers2.createMutableState(new ImmediateMarker());
        this.offsetAnimation = CoroutineSentinels.createAnimatable(0.0f);
        this.maxOffset = ComposeHelpers2.createDispatcher(new DispatchTask2(20, brush, this));
    }

    @Override
    public final void onFocusChanged(FocusState focusState) {
        this.focusedState.setValue(focusState.isFocused());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, Measurable measurable, int i) {
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, Measurable measurable, int i) {
        // Height is asked for at unbounded width to match measure, which also lets the child be as
        // wide as it wants.
        return measurable.minIntrinsicHeight(Integer.MAX_VALUE);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.maxIntrinsicHeight(Integer.MAX_VALUE);
    }

    @Override
    public final ConnectionState2 measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The child is measured with a maximum width of Integer.MAX_VALUE so it lays out at full
        // width instead of wrapping to the viewport.
        MeasuredNode placeable = measurable.measure(ConstraintsHolder.create(constraints, 0, Integer.MAX_VALUE, 0, 0, 13));
        // Example: a child 500 px wide under a maximum of 300 gives viewport 300 and content 500,
        // and the node reports 300 as its own width.
        this.viewportExtent.set(kw0.constrainWidth(constraints, placeable.width));
        this.contentExtent.set(placeable.width);
        return measureScope.layout(this.viewportExtent.get(), placeable.height, EmptyMap.INSTANCE, new PlacementBlock(placeable, 12));
    }

    @Override
    public final void setHandler(HandlerTarget target) {
        LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) target;
        CanvasScope canvasDrawScope = drawScope.canvasScope;
        float offset;
        // The sign of overscrollStrength together with the layout direction (ordinal 0 is
        // left-to-right, 1 is right-to-left) picks one of four offset formulas. Example for
        // positive strength in left-to-right with an animated value of 100: offset = 100.
        if (Dp.compare(this.overscrollStrength, 0.0f) > 0) {
            int ordinal = drawScope.getLayoutDirection().ordinal();
            if (ordinal == 0) {
                offset = ((Number) this.offsetAnimation.getValue()).floatValue();
            } else {
                if (ordinal != 1) {
                    UnreachableHandler.fail();
                    return;
                }
                // Mirrored start for right-to-left. Example: content 500, limit 40, viewport 300
                // and value 0 give 0 + 1000 + 40 - 300 = 740.
                offset = -((Number) this.offsetAnimation.getValue()).floatValue() + this.contentExtent.get() * 2 + getOffsetLimit()
                    - this.viewportExtent.get();
            }
        } else {
            int ordinal2 = drawScope.getLayoutDirection().ordinal();
            if (ordinal2 == 0) {
                offset = -((Number) this.offsetAnimation.getValue()).floatValue() + this.contentExtent.get() + getOffsetLimit();
            } else {
                if (ordinal2 != 1) {
                    UnreachableHandler.fail();
                    return;
                }
                offset = ((Number) this.offsetAnimation.getValue()).floatValue() + this.contentExtent.get()
                    - this.viewportExtent.get();
            }
        }
        // The original is drawn only while the window still starts inside it, and the copy only
        // once the window's right edge passes content plus gap. Example: content 500, limit 40,
        // viewport 300 and offset 300 give 600 > 540, so the copy is drawn at 540, which is 240 px
        // on screen.
        boolean drawOriginal = offset < this.contentExtent.get();
        boolean drawCopy = this.viewportExtent.get() + offset > getOffsetLimit() + this.contentExtent.get();
        float copyOffset = getOffsetLimit() + this.contentExtent.get();
        // Height is the low 32 bits of the packed canvas size.
        float intBitsToFloat = Float.intBitsToFloat((int) (canvasDrawScope.getSize() & 4294967295L));
        GraphicsLayer graphicsLayer = this.graphicsLayer;
        if (graphicsLayer != null) {
            // Content width in the high half, rounded height in the low half.
            long layerSize = (long) this.contentExtent.get() << 32 | MediaUtils.roundFloatToInt(intBitsToFloat) & 4294967295L;
            // Records the child into the layer at its full content width, so the parts outside the
            // viewport are also available when the layer is drawn.
            graphicsLayer.record(drawScope, drawScope.getLayoutDirection(), layerSize,
                new TaskCallback(drawScope, drawScope.drawNode, new LambdaDispatcher2(3, drawScope), 20));
        }
        float clipWidth = this.viewportExtent.get();
        float intBitsToFloat2 = Float.intBitsToFloat((int) (canvasDrawScope.getSize() & 4294967295L));
        DrawContext drawContext = canvasDrawScope.drawContext;
        long previousSize = drawContext.getSize();
        // Save and clip are undone in the finally blocks below, and each translate is reversed in
        // its own finally, so the canvas transform stays balanced even if drawing throws.
        drawContext.getCanvas().save();
        try {
            drawContext.getCanvas().clipRect(0.0f, 0.0f, clipWidth, intBitsToFloat2, 1);
            float shift = -offset;
            canvasDrawScope.drawContext.transform.translate(shift, 0.0f);
            try {
                GraphicsLayer graphicsLayer2 = this.graphicsLayer;
                if (graphicsLayer2 != null) {
                    if (drawOriginal) {
                        LayerDrawing.drawGraphicsLayer(drawScope, graphicsLayer2);
                    }
                    if (drawCopy) {
                        // The copy is drawn by translating again by copyOffset on top of the
                        // -offset shift.
                        canvasDrawScope.drawContext.transform.translate(copyOffset, 0.0f);
                        try {
                            LayerDrawing.drawGraphicsLayer(drawScope, graphicsLayer2);
                        } finally {
                            canvasDrawScope.drawContext.transform.translate(-copyOffset, -0.0f);
                        }
                    }
                } else {
                    if (drawOriginal) {
                        drawScope.drawContent();
                    }
                    if (drawCopy) {
                        canvasDrawScope.drawContext.transform.translate(copyOffset, 0.0f);
                        try {
                            drawScope.drawContent();
                        } finally {
                            canvasDrawScope.drawContext.transform.translate(-copyOffset, -0.0f);
                        }
                    }
                }
            } finally {
                canvasDrawScope.drawContext.transform.translate(-shift, -0.0f);
            }
        } finally {
            // Restores the canvas state saved above and the draw size captured before the save.
            StringBuilders2.restore(drawContext, previousSize);
        }
    }

    @Override
    public final void onAttach() {
        // A layer left over from an earlier attach is released before a new one is created, and
        // then the animation is started now that the node is attached.
        GraphicsLayer graphicsLayer = this.graphicsLayer;
        GraphicsContext graphicsContext = ((Owner) ComposeHelpers3.getNodeOwner(this)).getGraphicsContext();
        if (graphicsLayer != null) {
            graphicsContext.release(graphicsLayer);
        }
        this.graphicsLayer = graphicsContext.createGraphicsLayer();
        restartAnimation();
    }

    @Override
    public final void onDetach() {
        // Cancels the animation and releases the layer, nulling both so a later draw or attach
        // starts from a clean state.
        ActiveJob activeJob = this.animationJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        this.animationJob = null;
        GraphicsLayer graphicsLayer = this.graphicsLayer;
        if (graphicsLayer != null) {
            ((Owner) ComposeHelpers3.getNodeOwner(this)).getGraphicsContext().release(graphicsLayer);
            this.graphicsLayer = null;
        }
    }

    public final int getOffsetLimit() {
        return ((Number) this.maxOffset.getValue()).intValue();
    }

    /**
     * Always cancels the current job, but starts a new one only while attached; the cancelled job
     * is also passed into the new task. When not attached, animationJob keeps the cancelled job.
     */
    public final void restartAnimation() {
        ActiveJob activeJob = this.animationJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        if (this.isAttached) {
            this.animationJob = MediaDetailsKt.launchAsyncDefault(
                getCoroutineScope(),
                null,
                null,
                new BackgroundLambda(activeJob, this, null, 6),
                3);
        }
    }
}
