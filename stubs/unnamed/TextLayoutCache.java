// Stands in for Compose's layout cache of a substituted text (the one a TextSubstitution shows).
package unnamed;

public final class TextLayoutCache {
    public final ParagraphBuilder builder;

    public TextLayoutCache(ParagraphBuilder builder) {
        this.builder = builder;
    }
}
