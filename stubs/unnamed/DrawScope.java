// Stands in for Compose's DrawScope: drawing in a density and layout direction on the canvas of a draw context, sizes and offsets as two floats packed in a long (x or width high); CanvasScope is the class that draws.
package unnamed;

import android.graphics.Bitmap;

public interface DrawScope extends he1 {
    /** The blend mode draws use unless told otherwise: SrcOver. */
    int DEFAULT_BLEND_MODE = 3;

    DrawContext getDrawContext();

    LayoutDirection getLayoutDirection();

    /** The size of the area drawn in (the context's, which an inset shrinks). */
    default long getSize() {
        return getDrawContext().getSize();
    }

    default long getCenter() {
        long size = getSize();
        return nq0.pack(nq0.width(size) / 2f, nq0.height(size) / 2f);
    }

    void drawRect(long color, long topLeft, long size, float alpha, AppUtils2 style, int blendMode);

    void drawRect(k50 brush, long topLeft, long size, float alpha, AppUtils2 style, int blendMode);

    /** A rounded rectangle whose corners all have the radius cornerRadius (x and y packed). */
    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, AppUtils2 style, float alpha, int blendMode);

    void drawRoundRect(k50 brush, long topLeft, long size, long cornerRadius, float alpha, AppUtils2 style, int blendMode);

    void drawCircle(long color, float radius, long center, float alpha, AppUtils2 style, int blendMode);

    void drawOval(long color, long topLeft, long size, float alpha, AppUtils2 style, int blendMode);

    void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, AppUtils2 style, int blendMode);

    void drawLine(long color, long start, long end, float strokeWidth, int cap, float alpha, int blendMode);

    void drawPath(DrawPath path, long color, float alpha, AppUtils2 style, int blendMode);

    void drawPath(DrawPath path, k50 brush, float alpha, AppUtils2 style, int blendMode);

    /** The part srcOffset, srcSize (ints packed, x or width high) of image into dstOffset, dstSize (ints packed). */
    void drawImageRect(Bitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, int blendMode, int filterQuality);

    default void drawImage(Bitmap image, long topLeft, float alpha, int blendMode) {
        long size = ((long) image.getWidth() << 32) | (image.getHeight() & 0xFFFFFFFFL);
        long offset = ((long) Math.round(nq0.width(topLeft)) << 32) | (Math.round(nq0.height(topLeft)) & 0xFFFFFFFFL);
        drawImageRect(image, 0L, size, offset, size, alpha, blendMode, 1);
    }

    /** An outline filled or stroked with one colour. */
    default void drawOutline(nq0 outline, long color, float alpha, AppUtils2 style, int blendMode) {
        if (outline instanceof uj4 && ((uj4) outline).isSimple()) {
            uj4 r = (uj4) outline;
            drawRoundRect(color, nq0.pack(r.left, r.top), nq0.pack(r.right - r.left, r.bottom - r.top),
                    nq0.pack(r.radii[0], r.radii[1]), style, alpha, blendMode);
        } else if (outline instanceof tj4) {
            android.graphics.RectF r = outline.getBounds();
            drawRect(color, nq0.pack(r.left, r.top), nq0.pack(r.width(), r.height()), alpha, style, blendMode);
        } else {
            drawPath(new bf(outline.toPath()), color, alpha, style, blendMode);
        }
    }

    default void drawOutline(nq0 outline, k50 brush, float alpha, AppUtils2 style, int blendMode) {
        if (outline instanceof uj4 && ((uj4) outline).isSimple()) {
            uj4 r = (uj4) outline;
            drawRoundRect(brush, nq0.pack(r.left, r.top), nq0.pack(r.right - r.left, r.bottom - r.top),
                    nq0.pack(r.radii[0], r.radii[1]), alpha, style, blendMode);
        } else if (outline instanceof tj4) {
            android.graphics.RectF r = outline.getBounds();
            drawRect(brush, nq0.pack(r.left, r.top), nq0.pack(r.width(), r.height()), alpha, style, blendMode);
        } else {
            drawPath(new bf(outline.toPath()), brush, alpha, style, blendMode);
        }
    }

    /**
     * drawRoundRect with defaults: a set bit of mask takes the default of its parameter (bit 1
     * top left at the origin, bit 2 the size to the far edge, bit 3 square corners, bit 4 fill,
     * bit 5 alpha 1; the colour filter and blend mode are always their defaults).
     */
    static void n0(DrawScope scope, long color, long topLeft, long size, long cornerRadius, AppUtils2 style, float alpha, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        long drawSize = (mask & 4) != 0 ? nq0.pack(nq0.width(scope.getSize()) - nq0.width(offset), nq0.height(scope.getSize()) - nq0.height(offset)) : size;
        scope.drawRoundRect(color, offset, drawSize, (mask & 8) != 0 ? 0L : cornerRadius, (mask & 16) != 0 ? u92.d : style,
                (mask & 32) != 0 ? 1f : alpha, DEFAULT_BLEND_MODE);
    }

    /** drawRect with defaults: bit 1 top left at the origin, bit 2 the size to the far edge, bit 3 alpha 1; fill, no filter, SrcOver. */
    static void drawRectDefault(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        long drawSize = (mask & 4) != 0 ? nq0.pack(nq0.width(scope.getSize()) - nq0.width(offset), nq0.height(scope.getSize()) - nq0.height(offset)) : size;
        scope.drawRect(color, offset, drawSize, (mask & 8) != 0 ? 1f : alpha, u92.d, DEFAULT_BLEND_MODE);
    }
}
