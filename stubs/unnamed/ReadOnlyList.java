// Another name of Guava's ImmutableList as its builder names it: see uz2.
package unnamed;

public abstract class ReadOnlyList extends ObjectNode {
    protected ReadOnlyList() {
    }
}
