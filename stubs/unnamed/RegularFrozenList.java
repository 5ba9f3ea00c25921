// Another name of Guava's RegularImmutableList as the sample source names it (EMPTY): see uz2.
package unnamed;

public abstract class RegularFrozenList extends FrozenLists {
    public static final wg5 EMPTY = new wg5(new Object[0], 0);

    protected RegularFrozenList() {
    }
}
