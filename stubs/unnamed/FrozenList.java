// Another name of Guava's ImmutableList as the media source copies name it (EMPTY, build, fromParams): see uz2.
package unnamed;

public abstract class FrozenList extends ImmutableList {
    public static final wg5 EMPTY = new wg5(new Object[0], 0);
    public static final ListType<Object> LIST_TYPE = new ListType<>(java.util.Collections.emptyList(), 0);

    /** The one-element list of element. */
    public static wg5 fromParams(Object element) {
        return uz2.m(new Object[] {element});
    }

    public static wg5 build(java.util.Collection elements) {
        return uz2.m(elements);
    }

    protected FrozenList() {
    }
}
