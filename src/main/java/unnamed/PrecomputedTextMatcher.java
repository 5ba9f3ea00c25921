/*
 * Matcher that accepts a character sequence only when it is an Android PrecomputedText instance.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends PlayerUtils2 {
    /**
     * The int is passed unchanged to the superclass.
     */
    public PrecomputedTextMatcher(int i) {
        super(i);
    }

    @Override
    public final boolean matchesSequence(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }
}
