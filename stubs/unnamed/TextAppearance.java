// Stands in for Compose's TextStyle under the name TextAppearance (see TextStyle).
package unnamed;

public abstract class TextAppearance extends TextSpec {
    protected TextAppearance(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }

    /** The style's colour (Color.Unspecified, 16L, when it sets none). */
    public final long color() {
        return getColor();
    }
}
