/*
 * Draw callback that paints through a GradientBrush only while both enabled and the pressed state
 * are false, and always returns Unit. It scales the alpha of the current color and of shadowColor
 * down as the alpha state rises, drops the color when it matches certain values, and blends the
 * shadow with offset before drawing on the native canvas.
 */
package unnamed;

import android.graphics.Canvas;
import kotlin.Unit;

public final class CanvasTintDrawer implements Callback {
    public final boolean enabled;
    public final MutableValueHolder pressedState;
    public final FlowSource alphaState;
    public final Supplier2 colorState;
    public final GradientBrush painter;
    public final long shadowColor;
    public final long offset;

    public CanvasTintDrawer(boolean enabled, MutableValueHolder pressedState, FlowSource alphaState, Supplier2 colorState, GradientBrush painter, long shadowColor, long offset) {
        this.enabled = enabled;
        this.pressedState = pressedState;
        this.alphaState = alphaState;
        this.colorState = colorState;
        this.painter = painter;
        this.shadowColor = shadowColor;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p) {
        CanvasScope drawScope = (CanvasScope) p;
        drawScope.getClass();
        if (!this.enabled && !((Boolean) this.pressedState.getValue()).booleanValue()) {
            // target = 1 - alpha * 0.35; alpha 1 gives 0.65 and alpha 0 gives 1.
            float target = 1.0f - (((Number) this.alphaState.getValue()).floatValue() * 0.35000002f);
            long colorValue = ((ol0) this.colorState.invoke()).a;
            ol0 color = new ol0(colorValue);
            // A color value of 16, or one equal to shadowColor, passes null to the painter instead
            // of a scaled color.
            if (colorValue == 16 || ol0.c(colorValue, this.shadowColor)) {
                color = null;
            }
            ColorUtils scaledColor = null;
            if (color != null) {
                long scaledAlpha = ol0.b(color.a, target);
                scaledColor = new ColorUtils(scaledAlpha);
            }
            // The shadow color's alpha is scaled by target and then blended with offset.
            long shadowColor = ComposeHelpers4.blendColors(ol0.b(this.shadowColor, target), this.offset);
            ComposeCanvas canvas = drawScope.getDrawContext().getCanvas();
            Canvas nativeCanvas = CanvasBridge.toCanvas(canvas);
            this.painter.draw(nativeCanvas, scaledColor, shadowColor);
        }
        return Unit.INSTANCE;
    }
}
