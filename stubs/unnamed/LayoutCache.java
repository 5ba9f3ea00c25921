// Stands in for Compose's layout cache of a substituted text (the one a TextSubstitution shows), over the text's ParagraphBuilder; TextLayoutCache is its other name.
package unnamed;

public class LayoutCache {
    public final ParagraphBuilder builder;

    public LayoutCache(ParagraphBuilder builder) {
        this.builder = builder;
    }

    // ArrangementStrategy.LAYOUT_CACHE is made with a size (15) and no text.
    public LayoutCache(int maxSize) {
        this.builder = null;
    }
}
