package unnamed;

/** A group's place in the composition that recorded changes point at (Compose's Anchor). */
public final class NodeValues {
    public int location;

    public NodeValues(int location) {
        this.location = location;
    }

    public boolean getValid() {
        return location >= 0;
    }
}
