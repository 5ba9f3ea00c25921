// Another name of Guava's ImmutableList as the playlist copy names it (immutableCopy): see uz2.
package unnamed;

public abstract class ObjectNode extends Collections2 {
    public static wg5 immutableCopy(java.util.Collection elements) {
        return uz2.m(elements);
    }

    protected ObjectNode() {
    }
}
