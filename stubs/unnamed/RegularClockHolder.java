// Another name of Guava's RegularImmutableList as the media source state names it (EMPTY): see uz2.
package unnamed;

public abstract class RegularClockHolder extends RegularFrozenList {
    public static final wg5 EMPTY = new wg5(new Object[0], 0);

    protected RegularClockHolder() {
    }
}
