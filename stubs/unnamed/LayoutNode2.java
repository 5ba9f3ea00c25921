// Stands in for Compose's Modifier.Node under the name LayoutNode2: the base the app's node classes extend (the node itself is s34).
package unnamed;

public abstract class LayoutNode2 extends ModifierNode {
}
