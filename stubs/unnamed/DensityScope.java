// Stands in for Compose's Density under the name DensityScope, as DrawingScope (a DrawScope) extends it: he1 is the density, with its conversions (toPx, roundToPx, toDp).
package unnamed;

public interface DensityScope extends he1 {
}
