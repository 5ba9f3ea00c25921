// Another name of Guava's ImmutableList as the track selection copy names it (of, single): see uz2.
package unnamed;

public abstract class TrackIdList extends ListFactory {
    public static final ListType<Object> EMPTY_ITERATOR = new ListType<>(java.util.Collections.emptyList(), 0);

    public static wg5 of(java.util.Collection elements) {
        return uz2.m(elements);
    }

    public static wg5 single(Object element) {
        return uz2.m(new Object[] {element});
    }

    protected TrackIdList() {
    }
}
