// Stands in for Guava's ImmutableCollection.ArrayBasedBuilder under the name ArrayBackedBuilder: contents holds the
// elements, size counts them, frozen marks the array as shared with a built list, so the next add copies it first.
package unnamed;

import java.util.Arrays;

public abstract class ArrayBackedBuilder {
    public Object[] contents;
    public int size;
    public boolean frozen;

    public ArrayBackedBuilder(int capacity) {
        contents = new Object[Math.max(capacity, 1)];
    }

    public abstract ArrayBackedBuilder add(Object element);

    public final void addElement(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, size + (size >> 1) + 1);
            frozen = false;
        } else if (frozen) {
            contents = contents.clone();
            frozen = false;
        }
        contents[size++] = element;
    }
}
