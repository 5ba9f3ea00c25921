// Stands in for Compose's FocusPropertiesModifierNode (focusProperties { canFocus = ... }): says whether the focus target that follows it may take focus.
package unnamed;

public final class FocusPropertiesNode extends LayoutNode2 {
    public boolean canFocus;
    /** focusProperties' block, or null: run on a Scope to learn its onEnter. */
    public Callback block;

    public FocusPropertiesNode(boolean canFocus) {
        this.canFocus = canFocus;
    }

    /** The properties scope a block is handed: onLoaded sets onEnter. */
    static final class Scope implements SlotOwner {
        Callback onEnter;

        @Override
        public void onLoaded(Callback onSlot) {
            this.onEnter = onSlot;
        }
    }

    /** Whether focus may come in: canFocus, and the block's onEnter (if any) does not cancel (pin) the change. */
    boolean allowsEnter() {
        if (!canFocus) {
            return false;
        }
        if (block == null) {
            return true;
        }
        Scope scope = new Scope();
        block.invoke(scope);
        if (scope.onEnter == null) {
            return true;
        }
        SlotState change = new SlotState(0);
        scope.onEnter.invoke(change);
        return !change.pinned;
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
        int at = chain.indexOf(target);
        for (int i = at - 1; i >= 0 && !(chain.get(i) instanceof df2); i--) {
            if (chain.get(i) instanceof FocusPropertiesNode && !((FocusPropertiesNode) chain.get(i)).canFocus) {
                return false;
            }
        }
        // An onEnter that cancels keeps focus out of everything after it: its own chain before the target and the nodes around it.
        for (int i = at - 1; i >= 0; i--) {
            if (chain.get(i) instanceof FocusPropertiesNode && ((FocusPropertiesNode) chain.get(i)).block != null
                    && !((FocusPropertiesNode) chain.get(i)).allowsEnter()) {
                return false;
            }
        }
        for (PlaybackNode p = node.getParentNode(); p != null; p = p.getParentNode()) {
            for (LayoutNode2 n : p.nodes.nodesOf(s34.ANY)) {
                if (n instanceof FocusPropertiesNode && ((FocusPropertiesNode) n).block != null && !((FocusPropertiesNode) n).allowsEnter()) {
                    return false;
                }
            }
        }
        return true;
    }
}
