package unnamed;

/** One stack sample of an action: its label and the leaf node of its path in the session's stack tree. */
public final class StackPath {
    public final String label;
    public final int node;

    public StackPath(String label, int node) {
        label.getClass();
        this.label = label;
        this.node = node;
    }
}
