// Stands in for Compose's Anchor under the name CompositionAnchor: a group's place in a slot table (location; -1 once its group is gone).
package unnamed;

public final class CompositionAnchor {
    public int location;

    public CompositionAnchor(int location) {
        this.location = location;
    }

    public boolean getValid() {
        return location != Integer.MIN_VALUE;
    }
}
