// Stands in for Kotlin's MatcherMatchResult.groupValues list under the obfuscated name gv3.
package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

public final class gv3 extends AbstractList<String> {
    private final MatchResult match;

    public gv3(Matcher matcher) {
        // A snapshot, so a later find on the matcher does not change the values.
        this.match = matcher.toMatchResult();
    }

    @Override
    public String get(int index) {
        String group = match.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}
