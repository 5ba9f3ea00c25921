// Another name of Guava's ImmutableList as the player copies name it (copyOf): see uz2.
package unnamed;

public abstract class Collections2 extends RegularClockHolder {
    public static wg5 copyOf(java.util.Collection elements) {
        return uz2.m(elements);
    }

    protected Collections2() {
    }
}
