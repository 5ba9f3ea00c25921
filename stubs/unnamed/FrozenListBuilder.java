// Another name of Guava's ImmutableList.Builder: see EntryListBuilder and qz2.
package unnamed;

public abstract class FrozenListBuilder extends EntryListBuilder {
    protected FrozenListBuilder(int expectedSize) {
        super(expectedSize);
    }
}
