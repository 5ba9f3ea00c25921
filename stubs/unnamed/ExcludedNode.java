// Stands in for a Compose modifier node kind that node traversals skip (SwitchFunction3 kind 18 keeps every node but these).
package unnamed;

public interface ExcludedNode extends ElementNode {
}
