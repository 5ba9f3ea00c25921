/*
 * Holds a length as a float value plus an int unit code and converts it to pixels. Unit 9 is a
 * percentage resolved against the renderer state's viewBox, or its viewPort when viewBox is null,
 * and the raw value is returned when both are null. Other units go through toPixelsWithContext,
 * whose switch is keyed by StringBuilders2.ordinal of the unit. toPixelsStatic does the same
 * conversions without a renderer, so its text-size and viewport cases fall back to the raw value.
 */
package unnamed;

public final class CssLength implements Cloneable, cr5, SvgLength {

    public final float value;

    public final int unit;

    public CssLength(float value) {
        this.value = value;
        // Unit 1 prints as px in toString.
        this.unit = 1;
    }

    public CssLength(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    // Unit 9 is a percentage of the normalized viewport diagonal.
    public final float toPixelsDiagonal(ws5 renderer) {
        if (this.unit == 9) {
            RenderState state = (RenderState) renderer.state;
            ViewportBox box = state.viewBox;
            if (box == null) {
                box = state.viewPort;
            }
            float value = this.value;
            if (box == null) {
                return value;
            }
            float width = box.width;
            float height = box.height;
            // Example: a 300 by 400 box has a diagonal of 500, which divided by the square root of
            // 2 gives about 353.55, so 10 percent is about 35.36. A square box skips the root and
            // uses its width.
            return value * (width != height ? (float) (Math.sqrt((height * height) + (width * width)) / 1.41421356237309504880) : width) / 100.0f;
        }
        return toPixelsWithContext(renderer);
    }

    public final float toPixelsOfPercent(ws5 renderer, float f) {
        if (this.unit == 9) {
            // The caller supplies the reference length, so 50 percent of 200 gives 100.
            return (this.value * f) / 100.0f;
        }
        return toPixelsWithContext(renderer);
    }

    public final float toPixelsStatic() {
        float value;
        float divisor;
        switch (StringBuilders2.ordinal(this.unit)) {
            case 8:
            default:
                // Ordinal 8 and any ordinal not listed, including the text-size ones, return the
                // value unchanged.
                return this.value;
            case 7:
                // Each listed ordinal multiplies by 96 and then divides by 6, 72, 25.4 or 2.54, or
                // by nothing for ordinal 3. For example, 72 under ordinal 6 gives 96.
                return (this.value * 96.0f) / 6.0f;
            case 6:
                value = this.value * 96.0f;
                divisor = 72.0f;
                break;
            case 5:
                value = this.value * 96.0f;
                divisor = 25.4f;
                break;
            case 4:
                value = this.value * 96.0f;
                divisor = 2.54f;
                break;
            case 3:
                return this.value * 96.0f;
        }
        return value / divisor;
    }

    public final float toPixelsWithContext(ws5 renderer) {
        float textSize;
        float textSize2;
        switch (StringBuilders2.ordinal(this.unit)) {
            case 8: {
                // Percentage of the viewport width.
                RenderState state = (RenderState) renderer.state;
                ViewportBox box = state.viewBox;
                if (box == null) {
                    box = state.viewPort;
                }
                float value = this.value;
                return box == null ? value : (value * box.width) / 100.0f;
            }
            case 7:
                return (this.value * 96.0f) / 6.0f;
            case 6:
                return (this.value * 96.0f) / 72.0f;
            case 5:
                return (this.value * 96.0f) / 25.4f;
            case 4:
                return (this.value * 96.0f) / 2.54f;
            case 3:
                return this.value * 96.0f;
            case 2:
                // Ordinals 2 and 1 scale by the paint's text size, halved for ordinal 2. With text
                // size 16 and value 1.5, ordinal 1 gives 24 and ordinal 2 gives 12.
                textSize = ((RenderState) renderer.state).paint.getTextSize();
                textSize2 = 2.0f;
                break;
            case 1:
                textSize = ((RenderState) renderer.state).paint.getTextSize();
                textSize2 = 1.0f;
                break;
            default:
                return this.value;
        }
        return (textSize / textSize2) * this.value;
    }

    public final float toPixelsHeightPercent(ws5 renderer) {
        if (this.unit == 9) {
            RenderState state = (RenderState) renderer.state;
            ViewportBox box = state.viewBox;
            if (box == null) {
                box = state.viewPort;
            }
            float value = this.value;
            // Uses the same viewBox-then-viewPort fallback as the width case, but with height: 10
            // percent of a 400-high box is 40.
            return box == null ? value : (value * box.height) / 100.0f;
        }
        return toPixelsWithContext(renderer);
    }

    public final boolean isNegative() {
        return this.value < 0.0f;
    }

    public final boolean isZero() {
        return this.value == 0.0f;
    }

    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder();
        sb.append(this.value);
        switch (this.unit) {
            case 1:
                str = "px";
                break;
            case 2:
                str = "em";
                break;
            case 3:
                str = "ex";
                break;
            case 4:
                str = "in";
                break;
            case 5:
                str = "cm";
                break;
            case 6:
                str = "mm";
                break;
            case 7:
                str = "pt";
                break;
            case 8:
                str = "pc";
                break;
            case 9:
                str = "percent";
                break;
            default:
                // Unknown unit codes print the suffix null, for example 3.0null.
                str = "null";
                break;
        }
        sb.append(str);
        return sb.toString();
    }
}
