/*
 * A SortedSet view that exposes only those elements of a backing sorted set that pass an
 * ElementFilter. comparator reads the backing set directly, while first and last search for the
 * nearest passing element. headSet, subSet and tailSet wrap the backing set's own range view in a
 * new filtered view with the same predicate, so each range also hides rejected elements.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
    public FilteredSortedSet(Set set, ElementFilter elementFilter) {
        super(set, elementFilter);
    }

    @Override
    public final Comparator comparator() {
        // Filtering does not change the order, so the backing comparator applies unchanged; under
        // SortedSet it is null for natural ordering.
        return ((SortedSet) this.unfiltered).comparator();
    }

    @Override
    public final Object first() {
        Object next;
        // Scans in ascending order and returns the first element that passes. If none passes,
        // control falls through to CollectionErrors.noSuchElement.
        Iterator it = this.unfiltered.iterator();
        it.getClass();
        ElementFilter elementFilter = this.predicate;
        elementFilter.getClass();
        while (it.hasNext()) {
            next = it.next();
            if (elementFilter.apply(next)) {
                return next;
            }
        }
        CollectionErrors.noSuchElement();
        return null;
    }

    @Override
    public final SortedSet headSet(Object obj) {
        // Range views carry the same predicate, so the returned head set still hides rejected
        // elements.
        return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(obj), this.predicate);
    }

    @Override
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.unfiltered;
        // Walks back from the end until an element passes the filter.
        while (true) {
            // Each rejected last element is dropped by narrowing to headSet(last), which holds
            // only elements strictly below it. For backing set {1,2,3} with an even-only filter,
            // the loop checks 3, narrows to {1,2} and returns 2. If nothing passes, last() on the
            // emptied set throws NoSuchElementException.
            Object last = sortedSet.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).subSet(obj, obj2), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(obj), this.predicate);
    }
}
