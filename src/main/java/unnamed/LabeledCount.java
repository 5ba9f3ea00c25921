/*
 * Holds a fixed text label paired with an integer count.
 */
package unnamed;

public final class LabeledCount extends MixedUtils {
    public final String label;
    public final int count;

    public LabeledCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
