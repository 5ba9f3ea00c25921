// Stands in for Compose's Placeable under the name Placeable (see lr4).
package unnamed;

public abstract class Placeable extends MeasuredNode {
}
