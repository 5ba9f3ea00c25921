// Stands in for Compose's Box measure policy helpers under the name BoxPolicies (see BoxLayouts).
package unnamed;

public class BoxPolicies extends BoxLayouts {
    public static j20 forAlignment(ua alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }
}
