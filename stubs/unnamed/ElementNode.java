// Stands in for Compose's DelegatableNode under the name ElementNode: what every modifier node is (see s34).
package unnamed;

public interface ElementNode {
}
