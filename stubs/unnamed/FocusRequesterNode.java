// Stands in for Compose's FocusRequesterNode: the node of a focusRequester modifier, which registers its requester while attached.
package unnamed;

import java.util.List;

public final class FocusRequesterNode extends LayoutNode2 {
    public FocusRequester focusRequester;

    public FocusRequesterNode(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public void onAttach() {
        focusRequester.nodes.add(this);
    }

    @Override
    public void onDetach() {
        focusRequester.nodes.remove(this);
    }

    /** The focus targets this node stands before: the next of its chain, else the first of each branch below. */
    List<df2> targets() {
        PlaybackNode node = layoutNode;
        return FocusOwner.childTargets(node, node.nodes.nodesOf(s34.ANY).indexOf(this) + 1);
    }
}
