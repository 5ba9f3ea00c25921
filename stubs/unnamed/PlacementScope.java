// Stands in for Compose's Placeable.PlacementScope under the name PlacementScope (see kr4).
package unnamed;

public abstract class PlacementScope extends kr4 {
}
