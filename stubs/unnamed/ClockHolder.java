// Another name of Guava's ImmutableList as the timeline and cue copies name it (listOf, builder, the empty iterators): see uz2.
package unnamed;

public abstract class ClockHolder extends uz2 {
    public static final ListType<Object> EMPTY_ITERATOR = new ListType<>(java.util.Collections.emptyList(), 0);
    public static final ListType<Object> EMPTY_CURSOR = EMPTY_ITERATOR;
    public static final ListType<Object> DEFAULT = EMPTY_ITERATOR;

    public static wg5 listOf(Object first, Object second) {
        return uz2.m(new Object[] {first, second});
    }

    public static qz2 builder() {
        return new qz2(4);
    }

    protected ClockHolder() {
    }
}
