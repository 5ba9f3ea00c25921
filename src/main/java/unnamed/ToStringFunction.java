package unnamed;

import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

/**
 * Merged one-argument lambda that renders its argument as a string; the case picks the form.
 */
public final class ToStringFunction implements Callback {
    public final int caseIndex;

    public ToStringFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 27:
                // One digest byte as two lower-case hex digits.
                return String.format("%02x", (Byte) obj);
            case 28:
                // The text of a :contains(...) clause: the double-quoted, single-quoted or bare form.
                MatchResult match = (MatchResult) obj;
                for (int group = 1; group <= 3; group++) {
                    MatchGroup found = match.getGroups().get(group);
                    if (found != null) {
                        return found.getValue();
                    }
                }
                return "";
            default:
                throw new IllegalArgumentException("ToStringFunction case " + this.caseIndex);
        }
    }
}
