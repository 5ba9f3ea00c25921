// Stands in for Compose's EditingBuffer: the text being edited with its selection and its composing region (-1 when none), which edit commands change.
package unnamed;

public final class EditBuffer {
    public final TextContent text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    /** A buffer over text with the selection [selectionStart, selectionEnd] (either order). */
    public EditBuffer(CharSequence text, int selectionStart, int selectionEnd) {
        this.text = new TextContent(text);
        setSelection(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd));
    }

    public int length() {
        return text.length();
    }

    public boolean hasComposition() {
        return compositionStart != -1;
    }

    /** The cursor, or -1 while a range is selected. */
    public int getCursor() {
        return selectionStart == selectionEnd ? selectionEnd : -1;
    }

    public void setCursor(int cursor) {
        setSelection(cursor, cursor);
    }

    public void setSelection(int start, int end) {
        checkRange(start, end);
        selectionStart = start;
        selectionEnd = end;
    }

    /** Marks [start, end) as the composing region. */
    public void setComposition(int start, int end) {
        checkRange(start, end);
        if (start >= end) {
            throw new IllegalArgumentException("Do not set reversed or empty range: " + start + " > " + end);
        }
        compositionStart = start;
        compositionEnd = end;
    }

    /** Ends the composition, keeping its text. */
    public void commitComposition() {
        compositionStart = -1;
        compositionEnd = -1;
    }

    /**
     * Puts text in place of [start, end): the cursor goes after the new text and any composition
     * ends.
     */
    public void replace(int start, int end, CharSequence newText) {
        checkRange(Math.min(start, end), Math.max(start, end));
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        text.replace(from, to, newText);
        setCursor(from + newText.length());
        commitComposition();
    }

    /** Removes [start, end), moving the selection and composition to stay on their characters. */
    public void delete(int start, int end) {
        checkRange(Math.min(start, end), Math.max(start, end));
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        text.replace(from, to, "");
        selectionStart = shift(selectionStart, from, to);
        selectionEnd = shift(selectionEnd, from, to);
        if (hasComposition()) {
            int cs = shift(compositionStart, from, to);
            int ce = shift(compositionEnd, from, to);
            if (cs == ce) {
                commitComposition();
            } else {
                compositionStart = cs;
                compositionEnd = ce;
            }
        }
    }

    private static int shift(int offset, int from, int to) {
        if (offset <= from) {
            return offset;
        }
        return offset >= to ? offset - (to - from) : from;
    }

    private void checkRange(int start, int end) {
        if (start < 0 || end > text.length() || start > end) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") is out of bounds of text of length " + text.length());
        }
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
