// Stands in for Compose's DelegatableNode under the name BaseListener: the base of the node capability interfaces that extend it.
package unnamed;

public interface BaseListener extends DelegatableNode {
}
