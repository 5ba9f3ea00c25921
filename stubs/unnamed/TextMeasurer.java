// Stands in for Compose's TextMeasurer: lays a text out in a style, as a text node would, outside any layout (to know its size before laying other things out).
package unnamed;

public final class TextMeasurer {
    public final FontFamilyResolver resolver;
    public final he1 density;
    public final LayoutDirection layoutDirection;

    public TextMeasurer(FontFamilyResolver resolver, he1 density, LayoutDirection layoutDirection) {
        this.resolver = resolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    /** The layout of text in style, on as many lines as it has, in unbounded constraints. */
    public TextLayoutInfo measure(String text, TextStyle style) {
        ParagraphBuilder builder = new ParagraphBuilder(new LinkedText(text), style, resolver, ParagraphBuilder.OVERFLOW_CLIP, true,
                Integer.MAX_VALUE, 1, null);
        builder.setDensity(density);
        builder.layoutWithConstraints(kw0.createConstraints(0, ConstraintsHolder.Infinity, 0, ConstraintsHolder.Infinity), layoutDirection);
        return builder.getLayoutResult();
    }

    /** measure with its defaults (the mask says which; the other parameters always take theirs). */
    public static TextLayoutInfo measure(TextMeasurer measurer, String text, TextStyle style, int mask) {
        return measurer.measure(text, (mask & 2) != 0 ? TextStyle.Default : style);
    }

    public static TextLayoutInfo measure$default(TextMeasurer measurer, String text, TextStyle style, int mask) {
        return measure(measurer, text, style, mask);
    }
}
