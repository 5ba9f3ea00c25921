// Stands in for Compose's VectorNode: a node of an ImageVector's tree, a group (VectorGroup) or a path (VectorPath).
package unnamed;

public abstract class VectorNode {
}
