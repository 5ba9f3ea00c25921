// Stands in for Kotlin's regex helper findNext (Regex.find): the first match at or after from, else null.
package unnamed;

import java.util.regex.Matcher;

public final class RegexHelpers {
    private RegexHelpers() {
    }

    public static MatchHolder findMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new MatchHolder(matcher, input) : null;
    }
}
