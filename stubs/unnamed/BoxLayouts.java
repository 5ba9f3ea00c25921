// Stands in for Compose's Box measure policy helpers under the names their callers use: the Box measure policy of an alignment (see j20).
package unnamed;

public class BoxLayouts {
    public static j20 measurePolicy(ua alignment, boolean propagateMinConstraints) {
        // A new policy is built on every call; Compose's rememberBoxMeasurePolicy remembers one
        // per alignment within the composition.
        return new j20(alignment, propagateMinConstraints);
    }

    public static j20 policyFor(ua alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static j20 boxPolicy(ua alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static j20 boxMeasurePolicy(ua alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static j20 rememberBoxPolicy(ua alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static j20 d(ua alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static j20 policy(ua alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static j20 measureRule(ua alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }
}
