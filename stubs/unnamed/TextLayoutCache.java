// Stands in for Compose's layout cache of a substituted text under the name TextLayoutCache (see LayoutCache).
package unnamed;

public final class TextLayoutCache extends LayoutCache {
    public TextLayoutCache(ParagraphBuilder builder) {
        super(builder);
    }
}
