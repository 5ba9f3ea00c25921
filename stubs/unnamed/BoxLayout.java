// Stands in for Compose's rememberBoxMeasurePolicy/maybeCachedBoxMeasurePolicy under the name BoxLayout: the Box measure policy of an alignment (see BoxLayouts, j20).
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static j20 measurePolicy(ua alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
