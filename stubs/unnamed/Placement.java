// Stands in for Compose's Placeable.PlacementScope under the name Placement (see kr4).
package unnamed;

public abstract class Placement extends PlacementScope {
}
