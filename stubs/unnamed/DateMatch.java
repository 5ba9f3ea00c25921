// Stands in for Kotlin's MatchResult of Regex.matchEntire under the name DateMatch: groups() is its groupValues.
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class DateMatch {
    private final MatchGroups groups;

    public DateMatch(Matcher matcher) {
        this.groups = new MatchGroups(matcher.toMatchResult());
    }

    public List groups() {
        return this.groups;
    }
}
