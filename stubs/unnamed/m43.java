// Stands in for Compose's MeasureAndLayoutDelegate invalidation kind under the obfuscated name m43: which pass a layout node is queued for.
package unnamed;

public enum m43 {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement
}
