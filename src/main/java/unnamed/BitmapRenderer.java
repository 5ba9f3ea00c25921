/*
 * Draws a gradient into a fresh ARGB_8888 bitmap and returns it wrapped in ComposeBitmap. invoke
 * builds a new instance through create, which carries the three colors, the layout direction and
 * the size holder over with the new continuation, and then runs invokeSuspend with Unit. The size
 * is read from sizeState only when invokeSuspend runs, so the bitmap follows the value held at
 * that moment.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import kotlin.Unit;

public final class BitmapRenderer extends IndexedSource implements SuspendFunction2 {
    public final long heroInitialColor;
    public final long panelTextColor;
    public final long panelHintColor;
    public final LayoutDirection layoutDirection;
    public final MutableValueHolder sizeState;

    public BitmapRenderer(long j, long j2, long j3, LayoutDirection layoutDirection, MutableValueHolder mutableValueHolder, ResumableCallback resumableCallback) {
        super(2, resumableCallback);
        this.heroInitialColor = j;
        this.panelTextColor = j2;
        this.panelHintColor = j3;
        this.layoutDirection = layoutDirection;
        this.sizeState = mutableValueHolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The coroutine scope is handed to create, which does not read its value argument.
        return ((BitmapRenderer) create((ResumableCallback) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ResumableCallback create(ResumableCallback resumableCallback, Object value) {
        LayoutDirection layoutDirection = this.layoutDirection;
        MutableValueHolder mutableValueHolder = this.sizeState;
        return new BitmapRenderer(this.heroInitialColor, this.panelTextColor, this.panelHintColor, layoutDirection, mutableValueHolder, resumableCallback);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        CacheEditor imageLoader = PosterUiKt.imageLoader;
        // The packed size keeps the width in the high 32 bits and the height in the low 32 bits.
        long packedSize = ((PackedSize) this.sizeState.getValue()).packed;
        int width = (int) (packedSize >> 32);
        int bitmapWidth = width / 2;
        int bitmapHeight = 1;
        // Halving can give 0: a width of 1 gives 1 / 2 = 0. Each side is therefore clamped to at
        // least 1 pixel, because createBitmap rejects a zero dimension.
        if (bitmapWidth < 1) {
            bitmapWidth = 1;
        }
        int height = (int) (packedSize & 0xffffffffL);
        int halfHeight = height / 2;
        if (halfHeight >= 1) {
            bitmapHeight = halfHeight;
        }
        // Render at half resolution, scaled down from the full size.
        Bitmap createBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        createBitmap.getClass();
        Canvas canvas = new Canvas(createBitmap);
        float f = width;
        float f2 = height;
        // For a 400 by 300 size the bitmap is 200 by 150 and the canvas scales by 0.5 on both
        // axes, so the brush draws in full-size coordinates.
        canvas.scale(bitmapWidth / f, bitmapHeight / f2);
        long widthBits = Float.floatToRawIntBits(f);
        // sizeBits packs the float bits of the full width into the high half and the full height
        // into the low half. This is the size the brush is given.
        long sizeBits = Float.floatToRawIntBits(f2) & 0xffffffffL | widthBits << 32;
        long hintColor = this.panelHintColor;
        ColorUtils hintColorBox = new ColorUtils(hintColor);
        LayoutDirection layoutDirection = this.layoutDirection;
        GradientBrush gradientBrush = new GradientBrush(sizeBits, layoutDirection, hintColorBox);
        long heroColor = this.heroInitialColor;
        ColorUtils heroColorBox = new ColorUtils(heroColor);
        long textColor = this.panelTextColor;
        // null replaces the hero color box when heroColor is 16L or is the same color as the text
        // color.
        gradientBrush.draw(canvas, heroColor == 16L || ColorUtils.isSameColor(heroColor, textColor) ? null : heroColorBox, ComposeHelpers4.blendColors(textColor, hintColor));
        createBitmap.prepareToDraw();
        return new ComposeBitmap(createBitmap);
    }
}
