// Stands in for Compose's Owner under the name NodeOwner: the host a LayoutNode is attached to (ComposeOwner; the host view implements it).
package unnamed;

public interface NodeOwner extends ComposeOwner {
}
