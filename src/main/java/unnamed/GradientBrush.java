/*
 * Fills a rectangle of a packed width/height size with a layered gradient paint. The constructor
 * fixes the geometry: a radial center on the top edge, a radius from the diagonal, and, when a
 * brush color is given, a base of two linear gradients tinted from that color. Each draw call
 * rebuilds the paint's shader only when its color or alpha argument changed, then draws the whole
 * rectangle with the same reused Paint. When there is neither a color nor a brush, the rectangle
 * is filled with the plain paint color.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class GradientBrush {
    
    /**
     * Stop positions copied once from Dimens.DEFAULT_STOPS and reused for every radial gradient
     * built in draw.
     */
    public final List stops;
    
    /**
     * Base layer built from the brush, or null when no brush was given; draw composes any new
     * shader over it.
     */
    public final ComposeShader shader;
    
    public final long size;
    public final long center;
    public final float radius;
    
    public final Paint paint;
    /**
     * Cache key for the last draw; starts at Long.MIN_VALUE, which a 32-bit masked value or -1 can
     * never equal, so the first draw always builds a shader.
     */
    public long lastBrushColor;
    public int lastArgb;
    
    public GradientBrush(long size, LayoutDirection layoutDirection, ColorUtils brush) {
        
        this.size = size;
        Paint paint = new Paint();
        paint.setDither(true);
        this.paint = paint;
        
        // Offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
        float startX = (layoutDirection == LayoutDirection.Rtl) ? 0.0F : Float.intBitsToFloat((int) (size >> 32));
        float startY = 0.0F;
        long center = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        this.center = center;
        
        // Radius is 1.3 times the diagonal, so the glow reaches past the far corner; a 300x400
        // size gives 500 * 1.3 = 650, and degenerate sizes are clamped to at least 1.
        float radius = (float) Math.hypot(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xffffffffL))) * 1.3F;
        float minRadius = 1.0F;
        this.radius = (radius < minRadius) ? minRadius : radius;
        
        this.stops = JoinUtils.toList(Dimens.DEFAULT_STOPS);
        
        ComposeShader shaderComposeShader = null;
        
        if (brush != null) {
            LinearGradient shaderHorizontalLinearGradient;
            long brushColor = brush.value;
            {
                {
                    // Horizontal layer runs from (width, 0); its colors are the brush color with
                    // each poster stop's first value as alpha, and its positions are each stop's
                    // second value.
                    long start = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int)(size >> 32))) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    Iterable posterStops = PosterUiKt.posterGradientStops;
                    ArrayList destination = new ArrayList(CollectionUtils3.collectionSizeOrDefault(posterStops, 10));
                    for (Pair2 p : (Iterable<Pair2>) posterStops) {
                        long color = PosterUiKt.colorWithAlpha(brushColor, ((Number) p.first).floatValue());
                        ColorUtils value = new ColorUtils(color);
                        destination.add(value);
                    }
                    Iterable posterStops2 = PosterUiKt.posterGradientStops;
                    ArrayList destination2 = new ArrayList(CollectionUtils3.collectionSizeOrDefault(posterStops2, 10));
                    for (Pair2 p : (Iterable<Pair2>) posterStops2) {
                        Float value = Float.valueOf(((Number) p.second).floatValue());
                        destination2.add(value);
                    }
                    shaderHorizontalLinearGradient = ResultKt.linearGradient(start, destination, destination2, 16);
                }
            }
            
            LinearGradient shaderVerticalLinearGradient;
            {
                {
                    // Vertical layer runs from (0, height) and takes its alphas and positions from
                    // the detail stops in the same way.
                    long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int)(this.size & 0xffffffffL))) & 0xffffffffL;
                    Iterable detailStops = PosterUiKt.detailGradientStops;
                    ArrayList destination = new ArrayList(CollectionUtils3.collectionSizeOrDefault(detailStops, 10));
                    for (Pair2 p : (Iterable<Pair2>) detailStops) {
                        long color = PosterUiKt.colorWithAlpha(brushColor, ((Number) p.first).floatValue());
                        ColorUtils value = new ColorUtils(color);
                        destination.add(value);
                    }
                    Iterable detailStops2 = PosterUiKt.detailGradientStops;
                    ArrayList destination2 = new ArrayList(CollectionUtils3.collectionSizeOrDefault(detailStops2, 10));
                    for (Pair2 p : (Iterable<Pair2>) detailStops2) {
                        Float value = Float.valueOf(((Number) p.second).floatValue());
                        destination2.add(value);
                    }
                    shaderVerticalLinearGradient = ResultKt.linearGradient(start, destination, destination2, 16);
                }
            }
            
            // SRC_OVER paints the vertical layer on top of the horizontal one.
            shaderComposeShader = new ComposeShader(shaderHorizontalLinearGradient, shaderVerticalLinearGradient, PorterDuff.Mode.SRC_OVER);
        }
        
        this.shader = shaderComposeShader;
        this.lastBrushColor = Long.MIN_VALUE;
    }
    
    public final void draw(Canvas canvas, ColorUtils color, long alpha) {
        
        // Masking to 32 bits keeps every real color non-negative, so -1 safely marks the no-color
        // case.
        long colorValue = (color != null) ? (BuildersKt2.extractUpper32(color.value) & 0xffffffffL) : -1L;
        
        int newArgb = BuildersKt2.extractUpper32(alpha);
        
        // Rebuild the shader only when the inputs changed since the last draw.
        if (colorValue != lastBrushColor || newArgb != lastArgb) {
            
            lastBrushColor = colorValue;
            lastArgb = newArgb;
            
            ComposeShader baseShader = this.shader;
            Shader shader;
            
            if (color != null) {
                float[] fractions = Dimens.DEFAULT_STOP_FRACTIONS;
                ArrayList destination = new ArrayList(fractions.length);
                for (float stop : fractions) {
                    // Each stop scales the color's own alpha by 0.16; an opaque color at stop 0.5
                    // gets alpha 1 * 0.5 * 0.16 = 0.08, and the result is then blended with the
                    // alpha argument.
                    float newAlpha = ColorUtils.alphaOf(color.value) * stop * 0.16F;
                    long withAlpha = ColorUtils.withAlpha(color.value, newAlpha);
                    long blendedColor = BuildersKt2.blendColors(withAlpha, alpha);
                    ColorUtils value = new ColorUtils(blendedColor);
                    destination.add(value);
                }
                List colors = destination;
                List stops = this.stops;
                ByteStreamsKt.appendAll(colors, stops);
                
                long center = this.center;
                float radius = this.radius;
                
                // API 29 and later accept long colors directly; older versions get int colors and
                // stops adjusted by the count of transparent entries.
                if (Build.VERSION.SDK_INT >= 29) {
                    int size = colors.size();
                    long[] colors2 = new long[size];
                    for (int i = 0; i < size; i++) {
                        colors2[i] = ListUtils2.colorLongValue(((ColorUtils) colors.get(i)).value);
                    }
                    float[] stops2 = (stops != null) ? CollectionUtils2.toFloatArray(stops) : null;
                    GradientFactory instance = GradientFactory.instance;
                    shader = instance.createRadialGradient(center, radius, colors2, stops2, 0);
                } else {
                    int transparentCount = ByteStreamsKt.countTransparent(colors);
                    float centerX = Float.intBitsToFloat((int) (center >> 32));
                    float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                    shader = new RadialGradient(centerX, centerY, radius,
                            ByteStreamsKt.toColorInts(transparentCount, colors),
                            ByteStreamsKt.toStops(transparentCount, stops, colors),
                            SettingsRow.tileModeOf(0));
                }
                
            } else if (baseShader != null) {
                // With a brush but no color, the top layer is a two-stop gradient of one identical
                // color, which acts as a flat tint over the base layer.
                long shaderStart = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                shader = ResultKt.linearGradient(shaderStart, ListUtils2.listOf(new ColorUtils[] { new ColorUtils(alpha), new ColorUtils(alpha) }), null, 24);
            } else {
                shader = null;
            }
            
            // The brush layer stays underneath, so a new shader adds to it rather than replacing
            // it.
            if (shader != null && baseShader != null) {
                shader = new ComposeShader(baseShader, shader, PorterDuff.Mode.SRC_OVER);
            }
            
            paint.setShader(shader);
            // The paint color is set on every rebuild; it is what shows when no shader is set.
            paint.setColor(newArgb);
        }
        
        // The rectangle always covers the full stored size, whether or not the shader was rebuilt
        // on this call.
        canvas.drawRect(0.0F, 0.0F, Float.intBitsToFloat((int) (this.size >> 32)), Float.intBitsToFloat((int) (this.size & 0xffffffffL)), paint);
    }
}
