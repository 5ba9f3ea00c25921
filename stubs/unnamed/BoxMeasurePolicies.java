// Stands in for Compose's Box measure policy helpers under the name BoxMeasurePolicies (see BoxLayouts).
package unnamed;

public class BoxMeasurePolicies extends BoxLayouts {
    public static j20 rememberBoxMeasure(ua alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }
}
