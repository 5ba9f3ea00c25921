/*
 * Runs one of several drawing or semantics actions chosen by mode, each using the same packed
 * long. The long serves as the value of a ColorBrush around a rounded outline, as the argument to
 * a pending callback, as a cursor handle position, or as input to the handle painters. Every
 * branch returns the shared Unit value except mode 0, which returns what onDrawContent returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Result;

public final class DrawBlock implements ItemPredicate {
    public final int mode;
    public final long packedValue;

    public DrawBlock(long packedValue, int mode) {
        this.mode = mode;
        this.packedValue = packedValue;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        Unit result = UnitValue.VALUE;
        long packedValue = this.packedValue;
        switch (mode) {
            case 0: {
                DrawCacheScope scope = (DrawCacheScope) value;
                // The radius is half the float held in the upper 32 bits of the cache size, so an
                // upper float of 48 gives a radius of 24.
                float radius = Float.intBitsToFloat((int) (scope.params.getSize() >> 32)) / 2.0F;
                OutlineShape outline = OutlineFactory.createOutline(scope, radius);
                ColorBrush brush = new ColorBrush(packedValue, 5);
                return scope.onDrawContent(new RoundedDrawer(radius, outline, brush, 0));
            }
            case 1: {
                PendingCallback pending = (PendingCallback) value;
                ItemPredicate callback = pending.callback;
                // Nothing runs unless both the callback and the continuation are present.
                if (callback != null) {
                    ResumableTask continuation = pending.continuation;
                    if (continuation != null) {
                        Object outcome;
                        try {
                            // The callback receives the packed value. Its result, or the error it
                            // throws wrapped as a failure, is handed to the continuation.
                            outcome = callback.invoke(packedValue);
                        } catch (Throwable e) {
                            outcome = new Result.Failure(e);
                        }

                        continuation.resumeWith(outcome);
                    }
                }

                return result;
            }
            case 2: {
                SemanticsReceiver receiver = (SemanticsReceiver) value;
                SemanticsKey key = SemanticsKeys.HANDLE_INFO;
                HandleAnchor anchor = HandleAnchor.Middle;
                HandleKind kind = HandleKind.Cursor;
                long position = this.packedValue;
                // Publishes a cursor handle anchored at the middle, at the packed position.
                receiver.set(key, new HandleInfo(kind, position, anchor, true));
                return result;
            }
            case 3: {
                DrawScopeImpl scope = (DrawScopeImpl) value;
                // Modes 3 and 4 do the same thing.
                HandlePainter.drawHandle(scope, packedValue);
                return result;
            }
            case 4: {
                DrawScopeImpl scope = (DrawScopeImpl) value;
                HandlePainter.drawHandle(scope, packedValue);
                return result;
            }
            default: {
                DrawScopeImpl scope = (DrawScopeImpl) value;
                // The bar height is the smaller of 4 converted to pixels and the float in the
                // lower 32 bits of the size. The inset is the smaller of 6 converted and the space
                // that centres the bar. With a lower float of 20 and a density that doubles
                // values, barHeight is 8, centeredInset is 6, and inset becomes 6 rather than 12.
                float barHeight = Math.min(scope.toPx(4.0F), Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
                float inset = scope.toPx(6.0F);
                float centeredInset = (Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - barHeight) / 2.0F;
                if (!(centeredInset > inset)) {
                    inset = centeredInset;
                }

                if (scope.getLayoutDirection() == LayoutDir.Rtl) {
                    // Mirror horizontally for right-to-left layouts.
                    long center = scope.getCenter();
                    DrawContextHolder drawContext = scope.getDrawContext();
                    long savedSize = drawContext.getSize();
                    // The save is paired with the restore in finally, so the flip does not leak
                    // into later drawing even when drawing throws.
                    drawContext.getCanvas().save();
                    try {
                        ((DrawTransform) drawContext.transform).scale(-1.0F, 1.0F, center);
                        HandleShapes.drawHandleShape(scope, packedValue, barHeight, inset);
                    } finally {
                        DrawRestore.restoreCanvas(drawContext, savedSize);
                    }
                } else {
                    HandleShapes.drawHandleShape(scope, packedValue, barHeight, inset);
                }

                return result;
            }
        }
    }
}
