/*
 * Text node of type "tref" that holds a reference id and exposes its textElement as its scope.
 */
package unnamed;

public final class TextReferenceNode extends TextContentNode implements ScopeProvider {
    public String referenceId;
    public TextElement textElement;

    @Override
    public final String getTypeName() {
        return "tref";
    }

    @Override
    public final TextElement getScope() {
        return textElement;
    }
}
