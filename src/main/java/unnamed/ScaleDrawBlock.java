package unnamed;

import android.os.Build;

/**
 * The focus scale's draw block (kind 2): where the layer scales the item (above API 28) the
 * content is drawn as is; below, the drawing itself is scaled by the animatable's value around
 * the pivot (pivotX of the width, half the height).
 */
public final class ScaleDrawBlock implements Callback {
    public final FloatAnimatable animatable;
    public final float pivotX;
    public final int kind;

    public ScaleDrawBlock(FloatAnimatable animatable, float pivotX, int kind) {
        this.animatable = animatable;
        this.pivotX = pivotX;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        HandlerTarget target = (HandlerTarget) scope;
        if (Build.VERSION.SDK_INT > 28) {
            target.drawContent();
            return kotlin.Unit.INSTANCE;
        }
        float scale = animatable.currentValue();
        long size = target.getSize();
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        long pivot = (long) Float.floatToRawIntBits(pivotX * width) << 32 | Float.floatToRawIntBits(height / 2f) & 0xffffffffL;
        DrawContext context = target.getDrawContext();
        ComposeCanvas canvas = context.getCanvas();
        canvas.save();
        try {
            context.transform.scale(scale, scale, pivot);
            target.drawContent();
        } finally {
            canvas.restore();
        }
        return kotlin.Unit.INSTANCE;
    }
}
