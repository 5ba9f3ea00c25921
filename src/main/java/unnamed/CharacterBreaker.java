/*
 * Finds user-perceived character boundaries in a piece of text with the platform BreakIterator.
 * findNext returns the boundary after an offset, and findPrevious returns the boundary before it.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreaker extends MixedUtils {
    public final BreakIterator iterator;

    public CharacterBreaker(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override // unnamed.MixedUtils
    public final int findNext(int i) {
        // Returns BreakIterator.DONE when no boundary follows i.
        return this.iterator.following(i);
    }

    @Override // unnamed.MixedUtils
    public final int findPrevious(int i) {
        return this.iterator.preceding(i);
    }
}
