// Stands in for Compose's RowColumnImpl helpers under the name LayoutUtil: a child's parent data and its weight.
package unnamed;

public final class LayoutUtil {
    private LayoutUtil() {
    }

    public static Object parentData(yv3 measurable) {
        return measurable.getParentData();
    }

    /** The weight of a child's RowColumnParentData (0 without one). */
    public static float weight(Object parentData) {
        return parentData instanceof RowColumnParentData ? ((RowColumnParentData) parentData).weight : 0f;
    }
}
