// Stands in for Compose's TextFieldPreparedSelection under the name SearchInput: a text field's text (source) and selection
// (packed: start in the high, end in the low 32 bits), with the offsets the delete commands go to from the selection's end:
// the previous word start (start), the next word end (end), the line start (caret) and the line end (anchor); null when none.
package unnamed;

import java.text.BreakIterator;

public class SearchInput {
    public final LinkedText source;
    public final long packed;

    public SearchInput(LinkedText source, long packed) {
        this.source = source;
        this.packed = packed;
    }

    private int end() {
        return (int) (packed & 4294967295L);
    }

    private BreakIterator words() {
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(source.text);
        return iterator;
    }

    public Integer getStartNumber() {
        int offset = words().preceding(end());
        return offset == BreakIterator.DONE ? null : offset;
    }

    public Integer getEndNumber() {
        int offset = words().following(end());
        return offset == BreakIterator.DONE ? null : offset;
    }

    public Integer getCaretNumber() {
        return source.text.lastIndexOf('\n', end() - 1) + 1;
    }

    public Integer getAnchorNumber() {
        int next = source.text.indexOf('\n', end());
        return next < 0 ? source.text.length() : next;
    }
}
