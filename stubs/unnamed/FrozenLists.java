// Another name of Guava's ImmutableList statics as the track factory names them (builder): see uz2.
package unnamed;

public abstract class FrozenLists extends FrozenList {
    public static qz2 builder() {
        return new qz2(4);
    }

    protected FrozenLists() {
    }
}
