// Stands in for Kotlin's MatcherMatchResult (a kotlin.text.MatchResult on a java.util.regex.Matcher) as the app's copies name it.
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.MatchResult;

public final class MatchHolder {
    public final MatchResult result;
    public final CharSequence input;

    public MatchHolder(Matcher matcher, CharSequence input) {
        this.result = matcher.toMatchResult();
        this.input = input;
    }

    public String getValue() {
        return result.group();
    }

    public List groupValues() {
        return new MatchGroups(result);
    }
}
