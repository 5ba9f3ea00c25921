// Stands in for Compose's Placeable.PlacementScope under the name LayoutPlacer (see kr4).
package unnamed;

public abstract class LayoutPlacer extends PlacementContext {
}
