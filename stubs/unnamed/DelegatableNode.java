// Stands in for Compose's DelegatableNode under the name DelegatableNode (see s34).
package unnamed;

public interface DelegatableNode extends ElementNode {
}
