// Stands in for Compose's FocusPropertiesModifierNode (focusProperties { canFocus = ... }): says whether the focus target that follows it may take focus.
package unnamed;

public final class FocusPropertiesNode extends LayoutNode2 {
    public boolean canFocus;

    public FocusPropertiesNode(boolean canFocus) {
        this.canFocus = canFocus;
    }

    /** Whether a target may take focus: it takes focus itself and no focus properties before it in its chain forbid it. */
    static boolean canFocus(df2 target) {
        if (!target.canFocus) {
            return false;
        }
        PlaybackNode node = target.layoutNode;
        if (node == null) {
            return false;
        }
        java.util.ArrayList<LayoutNode2> chain = node.nodes.nodesOf(s34.ANY);
        for (int i = chain.indexOf(target) - 1; i >= 0 && !(chain.get(i) instanceof df2); i--) {
            if (chain.get(i) instanceof FocusPropertiesNode && !((FocusPropertiesNode) chain.get(i)).canFocus) {
                return false;
            }
        }
        return true;
    }
}
