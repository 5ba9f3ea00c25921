// Stands in for Compose's Placeable.PlacementScope under the name PlacementArea (see kr4).
package unnamed;

public abstract class PlacementArea extends LayoutPlacer {
}
