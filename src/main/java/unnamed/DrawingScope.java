/*
 * Declares a drawing surface that exposes size, center, layout direction and a draw context, plus
 * static helpers that stand in for defaulted arguments. Each helper tests bits of mask, puts a
 * default in place of each parameter whose bit is set, and forwards to a draw call. Defaulted
 * sizes are the area left after the offset, found with subtractOffsets on the current size. Most
 * offsets default to 0, alphas to 1 and styles to EmptyFrameState.INSTANCE. getSize and getCenter
 * both read getDrawContext, so an implementation supplies that context and the abstract calls.
 */
package unnamed;

// The static helpers fill in defaults: a set bit in mask means that parameter takes its default.
public interface DrawingScope extends Density {
    static void drawImageDefault(NodeDrawScope scope, BitmapImage image, long topLeft, TintFilter filter, int mask) {
        // Bit 2 replaces topLeft with 0L, which packs x 0 and y 0. The image then goes straight to
        // the canvas with a paint configured from alpha 1.0 and the given filter.
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        CanvasScope canvasScope = scope.canvasScope;
        canvasScope.drawParams.canvas.drawImage(image, offset,
                canvasScope.configurePaint(null, EmptyFrameState.INSTANCE, 1.0F, filter, 3, 1));
    }

    // Offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
    static long subtractOffsets(long first, long second) {
        // Each coordinate is recovered from its 32-bit half and subtracted as a float, not by
        // subtracting the packed longs as integers: (10, 20) minus (4, 5) gives (6, 15).
        float firstX = Float.intBitsToFloat((int) (first >> 32));
        float firstY = Float.intBitsToFloat((int) (first & 0xFFFFFFFFL));
        float secondX = Float.intBitsToFloat((int) (second >> 32));
        float secondY = Float.intBitsToFloat((int) (second & 0xFFFFFFFFL));
        // The y bits are masked to 32 bits before the OR, so a negative y, whose sign bit is set,
        // cannot spill into the x half.
        return (long) Float.floatToRawIntBits(firstX - secondX) << 32 | ((long) Float.floatToRawIntBits(firstY - secondY) & 0xFFFFFFFFL);
    }

    static void drawRoundRectDefault(NodeDrawScope scope, FloatSampleHandler brush, long topLeft, long size, long radius,
            PaintStyle style, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        // With bit 4 the size becomes the canvas size minus the offset, so a round rect at (10,
        // 10) on a 100 by 50 canvas spans 90 by 40 and reaches the far edges.
        scope.drawRoundRect(brush, offset, (mask & 4) != 0 ? subtractOffsets(scope.canvasScope.getSize(), offset) : size,
                radius, 1.0F, (mask & 0x20) != 0 ? EmptyFrameState.INSTANCE : style);
    }

    static void drawPainterDefault(DrawingScope scope, PainterShape painter, FloatSampleHandler brush, float alpha,
            StrokeStyle style, int mask) {
        // Bit 4 sets alpha to 1 and bit 8 sets the style to EmptyFrameState.INSTANCE; bit 0x20
        // passes 3 as the last argument, otherwise 0 is passed.
        scope.drawPainter(painter, brush, (mask & 4) != 0 ? 1.0F : alpha,
                (mask & 8) != 0 ? EmptyFrameState.INSTANCE : style, (mask & 0x20) != 0 ? 3 : 0);
    }

    static void fillRectangleDefault(DrawingScope scope, long color, long offset, long size, float alpha, int mask) {
        if ((mask & 2) != 0) {
            offset = 0L;
        }
        // The offset is settled first because the default size is measured from it: a size of 100
        // by 100 with offset (20, 30) gives 80 by 70.
        long resolvedSize = (mask & 4) != 0 ? subtractOffsets(scope.getSize(), offset) : size;
        int blendMode = (mask & 0x40) != 0 ? 3 : 0;
        scope.fillRectangle(color, offset, resolvedSize, (mask & 8) != 0 ? 1.0F : alpha, EmptyFrameState.INSTANCE,
                blendMode);
    }

    static void drawPathWithStyleDefault(DrawingScope scope, FloatSampleHandler path, long color, long style,
            float alpha, PaintStyle blendMode, int mask) {
        // Here color is used as the offset and style as the size, so bit 2 zeroes color and bit 4
        // replaces style. When bit 0x40 is clear the last argument is 6, not the 0 the other
        // helpers use.
        long offset = (mask & 2) != 0 ? 0L : color;
        scope.drawPathWithStyle(path, offset, (mask & 4) != 0 ? subtractOffsets(scope.getSize(), offset) : style,
                (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x10) != 0 ? EmptyFrameState.INSTANCE : blendMode,
                (mask & 0x40) != 0 ? 3 : 6);
    }

    static void drawRectangleOffsetDefault(DrawingScope scope, long color, long brush, long offset, long endOffset,
            PaintStyle style, float alpha, int mask) {
        // brush is the offset argument of this call; it is zeroed before the default size is
        // derived from it.
        if ((mask & 2) != 0) {
            brush = 0L;
        }
        scope.drawRectangleOffset(color, brush, (mask & 4) != 0 ? subtractOffsets(scope.getSize(), brush) : offset,
                endOffset, (mask & 0x10) != 0 ? EmptyFrameState.INSTANCE : style, (mask & 0x20) != 0 ? 1.0F : alpha);
    }

    static void drawRectangleDefault(DrawingScope scope, long color, long offset, long size, float alpha,
            int colorFilter, int mask) {
        // Only bit 0x10 is tested here; offset, size and alpha always pass through as given.
        scope.drawRectangle(color, offset, size, alpha, (mask & 0x10) != 0 ? 0 : colorFilter);
    }

    static void drawCircleAtDefault(DrawingScope scope, long size, float radius, long offset, PaintStyle style,
            int mask) {
        // Bit 4 places the circle at getCenter instead of offset; size and radius always pass
        // through.
        scope.drawCircleAt(size, radius, (mask & 4) != 0 ? scope.getCenter() : offset,
                (mask & 0x10) != 0 ? EmptyFrameState.INSTANCE : style);
    }

    static void drawImageRectDefault(DrawingScope scope, BitmapImage imageBitmap, long srcSize, long size, float alpha,
            TintFilter colorFilter, int filterQuality, int mask) {
        if ((mask & 4) != 0) {
            int width = imageBitmap.bitmap.getWidth();
            // Bit 4 rebuilds srcSize from the bitmap, with the raw integer width in the high half
            // and the height in the low half, not float bits: a 640 by 480 bitmap gives (640L <<
            // 32) | 480.
            srcSize = imageBitmap.bitmap.getHeight() & 0xffffffffL | (long) width << 32;
        }
        // The source offset is always 0L, and bit 0x10 makes the destination size equal srcSize,
        // so with bits 4 and 0x10 set the whole bitmap is drawn at its own size.
        scope.drawImageRect(imageBitmap, 0L, srcSize, (mask & 0x10) != 0 ? srcSize : size,
                (mask & 0x20) != 0 ? 1.0F : alpha, (mask & 0x80) != 0 ? null : colorFilter,
                (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    /** dp in pixels (Density.toPx). */
    default float toPx(float dp) {
        return g0(dp);
    }

    default long getSize() {
        return getDrawContext().getSize();
    }

    default long getCenter() {
        long size = getDrawContext().getSize();
        // Each of the two values read from the context size is divided by two before packing.
        return nq0.pack(nq0.width(size) / 2f, nq0.height(size) / 2f);
    }

    void drawCircleAt(long size, float radius, long offset, PaintStyle style);

    void drawLineSegment(long size, float strokeWidth, float alpha, long offset, long start, PaintStyle style);

    void drawPainter(PainterShape painter, FloatSampleHandler brush, float alpha, PaintStyle style, int colorFilter);

    void drawPainterAt(PainterShape painter, long size, PaintStyle style);

    void drawPathWithStyle(FloatSampleHandler path, long color, long style, float alpha, PaintStyle blendMode, int colorFilter);

    void drawRectangle(long color, long offset, long size, float alpha, int colorFilter);

    void drawRectangleOffset(long color, long brush, long offset, long endOffset, PaintStyle style, float alpha);

    void drawImageRect(BitmapImage imageBitmap, long srcOffset, long srcSize, long size, float alpha, TintFilter colorFilter, int filterQuality);

    void fillRectangle(long color, long offset, long size, float alpha, PaintStyle blendMode, int i);

    DirectionMode getLayoutDirection();

    DrawContext getDrawContext();
}
