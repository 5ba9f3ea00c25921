// Another name of Guava's ImmutableList (EMPTY): see uz2.
package unnamed;

public abstract class ImmutableList extends ClockHolder {
    public static final wg5 EMPTY = new wg5(new Object[0], 0);

    protected ImmutableList() {
    }
}
