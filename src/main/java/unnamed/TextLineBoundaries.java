/*
 * Splits text() into lines separated by '\n' for a segment iterator. following and preceding
 * return the line range after or before a position through range(), skipping runs of newlines, and
 * isLineEnd tells where a line stops.
 */
package unnamed;

public final class TextLineBoundaries extends AbstractSegmentIterator {

    public static TextLineBoundaries instance;

    /**
     * True just after a non-newline character that either ends the text or comes before '\n': in
     * "ab\ncd", positions 2 and 5 are line ends and 3 is not.
     */
    public final boolean isLineEnd(int pos) {
        final int len = text().length();
        return (pos > 0) && (text().charAt(pos - 1) != '\n') && ((pos == len) || text().charAt(pos) == '\n');
    }

    @Override
    public final int[] preceding(int pos) {
        final int len = text().length();
        if (len <= 0 || pos <= 0) {
            return null;
        }
        else {
            if (pos > len) {
                pos = len;
            }
            // skip preceding newline characters
            while ((pos > 0) && (text().charAt(pos - 1) == '\n') && !isLineEnd(pos)) {
                pos--;
            }
            if (pos > 0) {
                // move back to the start of the line
                int idx = pos - 1;
                while ((idx > 0) && ((text().charAt(idx) == '\n') || ((idx != 0) && (text().charAt(idx - 1) != '\n')))) {
                    idx--;
                }
                return range(idx, pos);
            }
            return null;
        }
    }

    @Override
    public final int[] following(int pos) {
        final int len = text().length();
        if (len <= 0 || pos >= len) {
            return null;
        }
        if (pos < 0) {
            pos = 0;
        }
        // skip newline characters until a line start
        while ((pos < len) && (text().charAt(pos) == '\n') && ((text().charAt(pos) == '\n') || ((pos != 0) && (text().charAt(pos - 1) != '\n')))) {
            pos++;
        }
        if (pos < len) {
            // move forward to the end of the line
            int idx = pos + 1;
            while ((idx < len) && !isLineEnd(idx)) {
                idx++;
            }
            return range(pos, idx);
        }
        return null;
    }

}
