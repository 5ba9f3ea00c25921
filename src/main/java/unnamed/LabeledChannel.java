package unnamed;

/**
 * One named side (source or target) of a CopyTaskState.
 */
public final class LabeledChannel {
    public final String label;

    public LabeledChannel(String label) {
        this.label = label;
    }
}
