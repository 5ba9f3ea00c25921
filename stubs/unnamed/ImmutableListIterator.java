// Another name of Guava's UnmodifiableListIterator (see ListType, the iterator over an immutable list).
package unnamed;

public abstract class ImmutableListIterator<E> extends UnmodifiableListIterator<E> {
    protected ImmutableListIterator() {
    }
}
