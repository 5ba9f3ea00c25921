// Stands in for Guava's UnmodifiableListIterator as a metadata entry list gives it, under the name TagIterator.
package unnamed;

import java.util.ListIterator;

public interface TagIterator extends ListIterator<Object> {
}
