// Stands in for Compose's TextStyle under the name TextStyleSpec (see TextStyle).
package unnamed;

public abstract class TextStyleSpec extends TextStyle {
    protected TextStyleSpec(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }
}
