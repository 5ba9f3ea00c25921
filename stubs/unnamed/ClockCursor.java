// Another name of Guava's UnmodifiableListIterator (see ListType, the iterator over an immutable list).
package unnamed;

public abstract class ClockCursor<E> extends ImmutableListIterator<E> {
    protected ClockCursor() {
    }
}
