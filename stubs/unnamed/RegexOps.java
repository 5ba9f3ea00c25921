// Stands in for kotlin.text's internal RegexKt.findNext under the name RegexOps: the next match of a matcher from an index, as Regex.find gives it.
package unnamed;

import java.util.regex.Matcher;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class RegexOps {
    private RegexOps() {
    }

    /** The first match at or after from, or null when there is none. */
    public static MatchResult findNext(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new Regex(matcher.pattern()).find(input, matcher.start());
    }
}
