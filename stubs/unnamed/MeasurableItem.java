// Stands in for Compose's Measurable as a FlowRow measures it (IntrinsicMeasurable's main- and cross-axis sizes for a row).
package unnamed;

public interface MeasurableItem extends Measurable {
    /** The least width at a height. */
    default int minIntrinsicSize(int crossSize) {
        return minIntrinsicWidth(crossSize);
    }

    /** The greatest height at a width. */
    default int maxIntrinsicSize(int mainSize) {
        return maxIntrinsicHeight(mainSize);
    }
}
