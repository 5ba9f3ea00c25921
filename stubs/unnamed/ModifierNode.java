// Stands in for Compose's Modifier.Node under the name ModifierNode (see s34; node classes extend LayoutNode2).
package unnamed;

public abstract class ModifierNode extends s34 {
}
