// Stands in for Guava's Predicates.and under the app's renamed name FilterList: true when every filter of the list is.
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import java.util.List;

public final class FilterList implements ElementFilter {
    public final List components;
    private final Predicate all;

    public FilterList(List components) {
        this.components = components;
        this.all = Predicates.and(components);
    }

    @Override
    public boolean apply(Object input) {
        return all.apply(input);
    }
}
