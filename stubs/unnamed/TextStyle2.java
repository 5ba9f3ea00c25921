// Stands in for Compose's TextStyle under the name TextStyle2 (see TextStyle).
package unnamed;

public abstract class TextStyle2 extends TextStyleSpec {
    protected TextStyle2(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }
}
