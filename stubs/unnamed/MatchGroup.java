// Stands in for Kotlin's kotlin.text.MatchResult as the Java files read a match under the name MatchGroup: value() is the
// text matched, range() where.
package unnamed;

import kotlin.text.MatchResult;

public final class MatchGroup {
    public final MatchResult result;

    public MatchGroup(MatchResult result) {
        this.result = result;
    }

    public String value() {
        return result.getValue();
    }

    public kotlin.ranges.IntRange range() {
        return result.getRange();
    }
}
