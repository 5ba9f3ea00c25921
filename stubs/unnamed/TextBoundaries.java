// Stands in for Compose's text boundary helpers (findPrecedingBreak/findFollowingBreak) under the name TextBoundaries: the
// emoji-aware finder (none: no EmojiCompat is loaded here) and the next user-perceived character boundary.
package unnamed;

import java.text.BreakIterator;

public final class TextBoundaries {
    private TextBoundaries() {
    }

    /** The emoji boundary finder once EmojiCompat is loaded; null here, so callers step by code points. */
    public static BoundaryFinder finder() {
        return null;
    }

    /** The character boundary after offset, or -1 at the end. */
    public static int nextBoundary(String text, int offset) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int next = iterator.following(offset);
        return next == BreakIterator.DONE ? -1 : next;
    }
}
