/*
 * Draws overscroll edge effects on top of a node's content. draw first reports the current size to
 * the overscroll state and then draws the content. For each active edge it rotates and translates
 * the canvas so that the EdgeEffect lies along that side, shifted in by the padding for that side.
 * If any effect reports that it still needs drawing, the overscroll state is invalidated.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class EdgeEffectDrawer extends DelegatingNode implements DrawNode {
    public final OverscrollEffect overscrollState;
    public final OverscrollEffects edgeEffects;
    public final EdgePadding edgeOffsets;

    // The position packs two floats: x in the high 32 bits, y in the low 32 bits.
    public static boolean drawEdgeEffect(float degrees, long position, EdgeEffect edgeEffect, Canvas canvas) {
        // Restoring to the saved count keeps this rotation and translation from carrying over to
        // the next edge.
        int count = canvas.save();
        canvas.rotate(degrees);
        canvas.translate(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)));
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(count);
        return draw;
    }

    @Override
    public final void draw(DrawingScope w) {
        CanvasScope k = w.canvasScope;
        long e = k.getSize();
        OverscrollEffect wd2 = overscrollState;
        wd2.updateSize(e);
        // When the size is empty, no effect is drawn, but the content still is.
        if (PackedSize.isEmpty(k.getSize())) {
            w.drawContent();
            return;
        }
        w.drawContent();
        wd2.redrawSignal.getValue();
        Canvas canvas = NativeCanvas.of(k.drawContext.getCanvas());
        OverscrollEffects lv = edgeEffects;
        boolean leftActive = OverscrollEffects.isActive(lv.left);
        EdgePadding cl = edgeOffsets;
        boolean redraw;
        if (leftActive) {
            EdgeEffect effect = lv.leftEffect();
            // For the left edge the canvas is rotated 270 degrees, x is minus the height, and y is
            // the left padding resolved for the layout direction.
            float x = -Float.intBitsToFloat((int) (k.getSize() & 0xFFFFFFFFL));
            float y = w.toPx(cl.left(w.getLayoutDirection()));
            long l = Float.floatToRawIntBits(x);
            redraw = drawEdgeEffect(270.0f, Float.floatToRawIntBits(y) & 0xFFFFFFFFL | l << 32, effect, canvas);
        } else {
            redraw = false;
        }
        if (OverscrollEffects.isActive(lv.top)) {
            EdgeEffect effect = lv.topEffect();
            float y = w.toPx(cl.top);
            // The top edge is not rotated and is moved down only by the top padding; redraw stays
            // true once any earlier edge set it.
            if (!drawEdgeEffect(0.0f, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL,
                    effect, canvas) && !redraw) {
                redraw = false;
            } else {
                redraw = true;
            }
        }
        if (OverscrollEffects.isActive(lv.right)) {
            EdgeEffect effect = lv.rightEffect();
            // For the right edge the canvas is rotated 90 degrees, and y is the right padding
            // minus the width rounded to an int.
            int t0 = MathUtils.roundToInt(Float.intBitsToFloat((int) (k.getSize() >> 32)));
            float y = w.toPx(cl.right(w.getLayoutDirection())) + -(float) t0;
            long l = Float.floatToRawIntBits(0.0f);
            if (!drawEdgeEffect(90.0f, Float.floatToRawIntBits(y) & 0xFFFFFFFFL | l << 32, effect, canvas) && !redraw) {
                redraw = false;
            } else {
                redraw = true;
            }
        }
        if (OverscrollEffects.isActive(lv.bottom)) {
            EdgeEffect effect = lv.bottomEffect();
            float padding = w.toPx(cl.bottom);
            // For the bottom edge the canvas is rotated 180 degrees and translated by minus the
            // width, and by minus the height plus the bottom padding.
            float x = -Float.intBitsToFloat((int) (k.getSize() >> 32));
            float y = -Float.intBitsToFloat((int) (k.getSize() & 0xFFFFFFFFL)) + padding;
            redraw = drawEdgeEffect(180.0f, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL,
                    effect, canvas) || redraw;
        }
        // redraw is true when any active edge's draw returned true.
        if (redraw) {
            wd2.invalidate();
        }
    }

    public EdgeEffectDrawer(ModifierNode node, OverscrollEffect overscroll, OverscrollEffects effects, EdgePadding offsets) {
        overscrollState = overscroll;
        edgeEffects = effects;
        edgeOffsets = offsets;
        delegate(node);
    }
}
