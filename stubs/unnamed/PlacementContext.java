// Stands in for Compose's Placeable.PlacementScope under the name PlacementContext (see kr4).
package unnamed;

public abstract class PlacementContext extends Placement {
}
