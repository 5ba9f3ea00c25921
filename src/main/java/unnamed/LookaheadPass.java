/*
 * Runs one of three lookahead layout steps for a LookaheadOwner, chosen by kind: 0 places the
 * node's children, 1 remeasures the lookahead delegate with the last constraints, and any other
 * value places the node itself at its last position. The child pass saves and resets the
 * children's place orders. It then places the children while their placingForAlignment flag is
 * temporarily taken from the lookahead scope, and marks any child that lost its placement as not
 * placed. Each step returns Unit, except that the child pass returns null when no lookahead scope
 * is present.
 */
package unnamed;

import kotlin.Unit;

public final class LookaheadPass implements Supplier2 {
    public final LookaheadOwner owner;
    public final int kind;

    public LookaheadPass(LookaheadOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LookaheadOwner lookaheadOwner = this.owner;
        PlacementScope placementScope = null;
        switch (this.kind) {
            case 0: {
                LookaheadDelegate lookaheadDelegate = lookaheadOwner.delegate;
                lookaheadDelegate.placementCounter = 0;
                PlaybackNode playbackNode = lookaheadDelegate.node;
                NodeList2 children = playbackNode.getChildVector();
                Object[] childContent = children.content;
                int childCount = children.size;
                for (int i = 0; i < childCount; i++) {
                    LookaheadOwner child = ((PlaybackNode) childContent[i]).layoutDelegate.lookaheadOwner;
                    // Saves the old order and sets Integer.MAX_VALUE, which is treated as not
                    // placed after placeChildren; InLayoutBlock usage is cleared to NotUsed for
                    // this pass.
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    if (child.usage == LayoutBlockUsage.InLayoutBlock) {
                        child.usage = LayoutBlockUsage.NotUsed;
                    }
                }
                NodeList2 resetChildren = playbackNode.getChildVector();
                Object[] resetContent = resetChildren.content;
                int resetCount = resetChildren.size;
                for (int i = 0; i < resetCount; i++) {
                    LookaheadOwner child = ((PlaybackNode) resetContent[i]).layoutDelegate.lookaheadOwner;
                    // usedByParent starts false for every child and is copied to
                    // previousUsedByParent once placement is done.
                    child.alignmentState.usedByParent = false;
                }
                LookaheadScope scope = lookaheadOwner.getCoordinator().lookaheadScope;
                if (scope == null) {
                    // Returns null rather than Unit after logging, with the orders already reset
                    // and placeChildren not called.
                    LogHelper.error("Expected lookahead delegate");
                    return null;
                }
                NodeSet placingNodes = null;
                NodeSnapshot snapshot = (NodeSnapshot) playbackNode.getChildren();
                int snapshotSize = ((NodeList2) snapshot.list).size;
                for (int i = 0; i < snapshotSize; i++) {
                    PlaybackNode child = (PlaybackNode) snapshot.get(i);
                    NodeState state = ((Invalidator) child.nodes.outerNode).getLookaheadDelegate();
                    if (state != null) {
                        // Remembers each child whose lookahead state already had
                        // placingForAlignment set, then gives every such state the scope's value
                        // while placeChildren runs.
                        if (state.placingForAlignment) {
                            if (placingNodes == null) {
                                placingNodes = new NodeSet();
                            }
                            placingNodes.add(child);
                        }
                        state.placingForAlignment = scope.placingForAlignment;
                    }
                }
                scope.getMeasureResult().placeChildren();
                NodeSnapshot placedSnapshot = (NodeSnapshot) playbackNode.getChildren();
                int placedSize = ((NodeList2) placedSnapshot.list).size;
                for (int i = 0; i < placedSize; i++) {
                    PlaybackNode child = (PlaybackNode) placedSnapshot.get(i);
                    // Restores each child's flag: true only for the children collected above,
                    // false for all others.
                    boolean z = placingNodes != null && placingNodes.contains(child);
                    NodeState state = ((Invalidator) child.nodes.outerNode).getLookaheadDelegate();
                    if (state != null) {
                        state.placingForAlignment = z;
                    }
                }
                NodeList2 orderChildren = playbackNode.getChildVector();
                Object[] orderContent = orderChildren.content;
                int orderCount = orderChildren.size;
                for (int i = 0; i < orderCount; i++) {
                    LookaheadOwner child = ((PlaybackNode) orderContent[i]).layoutDelegate.lookaheadOwner;
                    int previousPlaceOrder = child.previousPlaceOrder;
                    int placeOrder = child.placeOrder;
                    // A child is marked not placed only when it still holds the marker and had a
                    // different order before. Example: previous order 3 and MAX_VALUE now leads to
                    // markNotPlaced(true); if the previous order was MAX_VALUE too, the child was
                    // already unplaced and is skipped.
                    if (previousPlaceOrder != placeOrder && placeOrder == Integer.MAX_VALUE) {
                        child.markNotPlaced(true);
                    }
                }
                NodeList2 stateChildren = playbackNode.getChildVector();
                Object[] stateContent = stateChildren.content;
                int stateCount = stateChildren.size;
                for (int i = 0; i < stateCount; i++) {
                    LookaheadOwner child = ((PlaybackNode) stateContent[i]).layoutDelegate.lookaheadOwner;
                    AlignmentState alignmentState = child.alignmentState;
                    alignmentState.previousUsedByParent = alignmentState.usedByParent;
                }
                return unit;
            }
            case 1: {
                YieldState yieldState = lookaheadOwner.delegate.outerCoordinator().getLookaheadDelegate();
                // getClass throws NullPointerException if the outer coordinator has no lookahead
                // delegate, before remeasure is tried.
                yieldState.getClass();
                yieldState.remeasure(lookaheadOwner.lastConstraints);
                return unit;
            }
            default: {
                LookaheadDelegate lookaheadDelegate = lookaheadOwner.delegate;
                // For a lookahead root, or a node being placed from its parent, the parent
                // coordinator's own placementScope is used; otherwise the scope comes from that
                // parent's lookahead delegate.
                if (CoroutineHelper.isLookaheadRoot(lookaheadDelegate.node) || lookaheadDelegate.placingFromParent) {
                    NodeState state = lookaheadDelegate.outerCoordinator().parentCoordinator;
                    if (state != null) {
                        placementScope = state.placementScope;
                    }
                } else {
                    Invalidator parent = lookaheadDelegate.outerCoordinator().parentCoordinator;
                    if (parent != null) {
                        NodeState state = parent.getLookaheadDelegate();
                        if (state != null) {
                            placementScope = state.placementScope;
                        }
                    }
                }
                if (placementScope == null) {
                    // Falls back to the placement scope of the coordinator that
                    // LayoutNodeHelper.get returns for the node when neither parent gives one.
                    placementScope = ((LayoutNodeCoordinator) LayoutNodeHelper.get(lookaheadDelegate.node)).getPlacementScope();
                }
                LookaheadPlaceableState placeable = lookaheadDelegate.outerCoordinator().getLookaheadDelegate();
                placeable.getClass();
                // Places the outer coordinator's lookahead delegate, null-checked by getClass
                // above, at lastPosition.
                PlacementScope.place(placementScope, placeable, lookaheadOwner.lastPosition);
                return unit;
            }
        }
    }
}
