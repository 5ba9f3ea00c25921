// Stands in for Guava's ImmutableList.Builder under the name EntryListBuilder: collects elements (no nulls) and
// builds a wg5 that shares the array until the builder adds again; FrozenListBuilder and qz2 subclass it.
package unnamed;

import java.util.Arrays;

public abstract class EntryListBuilder {
    public Object[] contents;
    public int size;
    public boolean shared;

    protected EntryListBuilder(int expectedSize) {
        contents = new Object[Math.max(expectedSize, 1)];
    }

    public EntryListBuilder add(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, size + (size >> 1) + 1);
            shared = false;
        } else if (shared) {
            contents = contents.clone();
            shared = false;
        }
        contents[size++] = element;
        return this;
    }

    public EntryListBuilder addAll(Iterable elements) {
        for (Object element : elements) {
            add(element);
        }
        return this;
    }

    public wg5 build() {
        shared = true;
        return size == 0 ? wg5.o : new wg5(contents, size);
    }
}
