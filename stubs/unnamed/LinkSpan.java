// Stands in for Compose's AnnotatedString.Range: an item over [start, end) of a text, with a tag ("" when none).
package unnamed;

import java.util.Objects;

public final class LinkSpan {
    public final int start;
    public final int end;
    public final Object item;
    public final String tag;

    public LinkSpan(int start, int end, Object item, String tag) {
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
    }

    public LinkSpan(int start, int end, Object item) {
        this(start, end, item, "");
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LinkSpan)) {
            return false;
        }
        LinkSpan other = (LinkSpan) o;
        return start == other.start && end == other.end && Objects.equals(item, other.item) && Objects.equals(tag, other.tag);
    }

    @Override
    public int hashCode() {
        // Objects.hash seeds with 1, so values differ from the Kotlin data class's hash, though
        // equal ranges still match.
        return Objects.hash(item, start, end, tag);
    }

    @Override
    public String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ")";
    }
}
