// Another name of Guava's ImmutableList statics as its builder names them (fromArray): see uz2.
package unnamed;

public abstract class ListFactory extends ReadOnlyList {
    /** The first size elements of array, which the list then shares. */
    public static wg5 fromArray(int size, Object[] array) {
        return new wg5(array, size);
    }

    protected ListFactory() {
    }
}
