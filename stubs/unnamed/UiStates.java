// Stands in for Compose's Box measure policy helpers under the name UiStates (see BoxLayouts).
package unnamed;

public class UiStates extends BoxLayouts {
    public static j20 create(ua alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }
}
