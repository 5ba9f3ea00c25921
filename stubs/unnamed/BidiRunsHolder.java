// Stands in for Compose UI text's LayoutHelper: a layout's paragraphs (split at line feeds) and their bidi analysis, made once per paragraph.
package unnamed;

import android.text.Layout;
import android.text.TextUtils;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BidiRunsHolder {
    public final Layout layout;
    private final List<Integer> paragraphEnds = new ArrayList<>();
    private final Bidi[] paragraphBidi;
    private final boolean[] bidiProcessed;

    public BidiRunsHolder(Layout layout) {
        this.layout = layout;
        CharSequence text = layout.getText();
        int paragraphEnd = 0;
        do {
            paragraphEnd = TextUtils.indexOf(text, '\n', paragraphEnd);
            paragraphEnd = paragraphEnd < 0 ? text.length() : paragraphEnd + 1;
            this.paragraphEnds.add(paragraphEnd);
        } while (paragraphEnd < text.length());
        this.paragraphBidi = new Bidi[this.paragraphEnds.size()];
        this.bidiProcessed = new boolean[this.paragraphEnds.size()];
    }

    /** The paragraph holding offset; upstream, an offset at a paragraph's end belongs to that paragraph. */
    public final int findRunIndex(int offset, boolean upstream) {
        int found = Collections.binarySearch(this.paragraphEnds, offset);
        int index = found < 0 ? -(found + 1) : found + 1;
        if (upstream && index > 0 && offset == this.paragraphEnds.get(index - 1)) {
            return index - 1;
        }
        return index;
    }

    public final int runStartOffset(int paragraphIndex) {
        return paragraphIndex == 0 ? 0 : this.paragraphEnds.get(paragraphIndex - 1);
    }

    /** The paragraph's bidi analysis, or null where it needs none (a single direction). */
    public final Bidi bidiFor(int paragraphIndex) {
        if (this.bidiProcessed[paragraphIndex]) {
            return this.paragraphBidi[paragraphIndex];
        }
        int start = runStartOffset(paragraphIndex);
        int end = this.paragraphEnds.get(paragraphIndex);
        int length = end - start;
        char[] chars = new char[length];
        TextUtils.getChars(this.layout.getText(), start, end, chars, 0);
        Bidi result = null;
        if (Bidi.requiresBidi(chars, 0, length)) {
            boolean rtl = this.layout.getParagraphDirection(this.layout.getLineForOffset(start)) == Layout.DIR_RIGHT_TO_LEFT;
            Bidi bidi = new Bidi(chars, 0, null, 0, length, rtl ? Bidi.DIRECTION_RIGHT_TO_LEFT : Bidi.DIRECTION_LEFT_TO_RIGHT);
            result = bidi.getRunCount() == 1 ? null : bidi;
        }
        this.paragraphBidi[paragraphIndex] = result;
        this.bidiProcessed[paragraphIndex] = true;
        return result;
    }
}
