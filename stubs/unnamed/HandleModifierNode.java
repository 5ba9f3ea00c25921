// Stands in for Compose foundation's bring-into-view node of a text selection handle under the name HandleModifierNode: placed like every node, and flipped when the handle's bounds are taken from its own coordinates rather than the anchor's.
package unnamed;

public class HandleModifierNode extends LayoutNode2 {
    public boolean flipped;
}
