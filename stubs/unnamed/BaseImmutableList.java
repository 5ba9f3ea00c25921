// Another name of Guava's ImmutableList as its views extend it: see uz2.
package unnamed;

public abstract class BaseImmutableList extends ArrayTrackIdList {
    protected BaseImmutableList() {
    }
}
