// Stands in for the sequence of matches kotlin.text.Regex.findAll gives, under the app's renamed name RegexMatcher.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class RegexMatcher implements LazyIterable {
    public final Sequence matches;

    public RegexMatcher(Sequence matches) {
        this.matches = matches;
    }

    @Override
    public Iterator iterator() {
        return matches.iterator();
    }
}
