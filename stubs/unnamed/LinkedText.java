// Stands in for Compose's AnnotatedString: a text with ranges of span styles, paragraph styles, links and string annotations over it (annotations, null when it has none).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LinkedText implements CharSequence {
    public final String text;
    /** The text, under the name the text field code reads. */
    public final String plainText;
    public final List annotations;

    public LinkedText(String text, List annotations) {
        this.text = text;
        this.plainText = text;
        this.annotations = annotations == null || annotations.isEmpty() ? null : annotations;
    }

    public LinkedText(String text) {
        this(text, null);
    }

    /** The ranges whose item is of the given class, in order. */
    public List<LinkSpan> ranges(Class<?> itemClass) {
        ArrayList<LinkSpan> found = new ArrayList<>();
        if (annotations != null) {
            for (Object o : annotations) {
                LinkSpan range = (LinkSpan) o;
                if (itemClass.isInstance(range.item)) {
                    found.add(range);
                }
            }
        }
        return found;
    }

    public List<LinkSpan> getSpanStyles() {
        return ranges(SpanStyle.class);
    }

    public List<LinkSpan> getParagraphStyles() {
        return ranges(ParagraphStyle.class);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.substring(start, end);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LinkedText && text.equals(((LinkedText) o).text) && Objects.equals(annotations, ((LinkedText) o).annotations);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + (annotations != null ? annotations.hashCode() : 0);
    }

    @Override
    public String toString() {
        return text;
    }
}
