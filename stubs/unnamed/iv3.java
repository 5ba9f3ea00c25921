// Stands in for Kotlin's kotlin.text.MatcherMatchResult under the obfuscated name iv3: a regex match over input, whose a() is groupValues.
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class iv3 {
    public final Matcher matcher;
    public final CharSequence input;
    private gv3 groupValues;

    public iv3(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** groupValues: the text of each group, group 0 first; a group that did not match gives "". */
    public final List<String> a() {
        if (groupValues == null) {
            groupValues = new gv3(matcher);
        }
        return groupValues;
    }

    /** The groups' matched text ("" for a group that did not take part). */
    public MatchGroups getGroups() {
        return new MatchGroups(matcher);
    }
}
