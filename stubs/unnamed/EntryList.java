// Stands in for Media3's Metadata under the name EntryList: a format's metadata entries, copied with more entries added.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the entries array as given; withTag and withTags return new lists with entries appended,
 * withTags returning this for a null or empty other, and listIterator gives a read-only view.
 */
public final class EntryList {
    public final Object[] entries;

    public EntryList(Object... entries) {
        this.entries = entries;
    }

    /** The entries that are instances of type, in order. */
    public EntryList entriesOfType(Class type) {
        List<Object> matched = new ArrayList<>();
        for (Object entry : entries) {
            if (type.isInstance(entry)) {
                matched.add(entry);
            }
        }
        return new EntryList(matched.toArray());
    }

    public EntryList withTag(Object entry) {
        Object[] copy = Arrays.copyOf(entries, entries.length + 1);
        copy[entries.length] = entry;
        return new EntryList(copy);
    }

    public EntryList withTags(EntryList other) {
        if (other == null || other.entries.length == 0) {
            return this;
        }
        Object[] copy = Arrays.copyOf(entries, entries.length + other.entries.length);
        System.arraycopy(other.entries, 0, copy, entries.length, other.entries.length);
        return new EntryList(copy);
    }

    public TagIterator listIterator(int index) {
        java.util.ListIterator<Object> delegate = java.util.Collections.unmodifiableList(Arrays.asList(entries)).listIterator(index);
        return new TagIterator() {
            public boolean hasNext() { return delegate.hasNext(); }
            public Object next() { return delegate.next(); }
            public boolean hasPrevious() { return delegate.hasPrevious(); }
            public Object previous() { return delegate.previous(); }
            public int nextIndex() { return delegate.nextIndex(); }
            public int previousIndex() { return delegate.previousIndex(); }
            public void remove() { throw new UnsupportedOperationException(); }
            public void set(Object o) { throw new UnsupportedOperationException(); }
            public void add(Object o) { throw new UnsupportedOperationException(); }
        };
    }
}
