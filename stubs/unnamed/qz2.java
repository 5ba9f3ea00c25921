// Stands in for Guava's ImmutableList.Builder under its obfuscated name qz2 (b adds, c adds all, f builds); its
// other names EntryListBuilder and FrozenListBuilder are its superclasses.
package unnamed;

public class qz2 extends FrozenListBuilder {
    public qz2(int expectedSize) {
        super(expectedSize);
    }

    public final qz2 b(Object element) {
        add(element);
        return this;
    }

    public final qz2 c(Iterable elements) {
        addAll(elements);
        return this;
    }

    public final wg5 f() {
        return build();
    }
}
