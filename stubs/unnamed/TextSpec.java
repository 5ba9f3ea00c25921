// Stands in for Compose's TextStyle under the name TextSpec (see TextStyle).
package unnamed;

public abstract class TextSpec extends TextStyle2 {
    protected TextSpec(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }
}
