// Stands in for the accessibility text segment iterator base: steps through a text by segments (characters, words, lines, paragraphs), each step giving the segment as {start, end} or null past the edges.
package unnamed;

public abstract class AbstractSegmentIterator {
    private String text;

    /** Sets the text the segments are taken from. */
    public void initialize(String text) {
        this.text = text;
    }

    public final String text() {
        if (text == null) {
            throw new IllegalStateException("Text has not been initialized");
        }
        return text;
    }

    /** The segment after the one at pos, or null when there is none. */
    public abstract int[] following(int pos);

    /** The segment before the one at pos, or null when there is none. */
    public abstract int[] preceding(int pos);

    protected final int[] range(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[]{start, end};
    }
}
