/*
 * Matches a JSON primitive only when none of its predicates match it. The scan stops at the first
 * predicate that matches, and an empty list matches everything.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

import java.util.Iterator;
import java.util.List;

public final class NotCondition implements FormatMatcher {
    public List predicates;

    @Override
    public final boolean matches(JsonPrimitive stringTagged) {
        Iterator it = this.predicates.iterator();
        while (it.hasNext()) {
            if (PredicateUtils.matches((Predicate) it.next(), stringTagged)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "not(" + this.predicates + ")";
    }
}
