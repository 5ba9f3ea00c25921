// Stands in for Guava's Sets.FilteredSet (package-private there): a live view of the elements of a set that the
// predicate accepts; adding an element it rejects fails, and changes go through to the set.
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class FilteredSet extends AbstractSet implements Set {
    public final Collection unfiltered;
    public final ElementFilter predicate;

    public FilteredSet(Set unfiltered, ElementFilter predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return Iterators.filter(unfiltered.iterator(), predicate);
    }

    @Override
    public int size() {
        return Iterators.size(iterator());
    }

    @Override
    public boolean isEmpty() {
        return !Iterables.any(unfiltered, predicate);
    }

    @Override
    public boolean contains(Object element) {
        try {
            return unfiltered.contains(element) && predicate.apply(element);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public boolean add(Object element) {
        Preconditions.checkArgument(predicate.apply(element));
        return unfiltered.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return contains(element) && unfiltered.remove(element);
    }

    @Override
    public void clear() {
        Iterables.removeIf(unfiltered, predicate);
    }
}
