// Stands in for Guava's SingletonImmutableSet under its obfuscated name a86: the set of one element.
package unnamed;

public final class a86 extends yz2<Object> {
    public final Object element;

    public a86(Object element) {
        this.element = element;
    }

    @Override
    public boolean contains(Object o) {
        return element.equals(o);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public uz2 a() {
        return new wg5(new Object[] {element}, 1);
    }

    @Override
    public UnmodifiableListIterator<Object> unmodifiableIterator() {
        return asList().listIterator(0);
    }
}
