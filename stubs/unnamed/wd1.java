// Stands in for Compose's DelegatingNode: a node that hands its capabilities to nodes it delegates to; DelegatingNodeBase and DelegatingNode are its other names.
package unnamed;

public abstract class wd1 extends LayoutNode2 {
    /** The first node delegated to; the others follow through child. */
    public LayoutNode2 delegate;
    public s34 z;
    /** The capabilities of this node alone, without those of its delegates. */
    public int selfKindSet = kindSet;

    final void setDelegate(LayoutNode2 d) {
        delegate = d;
        z = d;
    }

    /** Delegates to node: it shares this node's place in the chain and its coordinator. */
    public final <T extends s34> T delegate(T delegateNode) {
        LayoutNode2 d = (LayoutNode2) delegateNode;
        if (d.node != d) {
            throw new IllegalStateException("Cannot delegate to a node that already delegates or is delegated to");
        }
        if (d.isAttached) {
            throw new IllegalStateException("Cannot delegate to an already attached node");
        }
        d.setNode(node);
        d.setChild(delegate);
        setDelegate(d);
        setKindSet(kindSet | d.kindSet);
        setAggregate(aggregateChildKindSet | d.kindSet);
        d.setCoordinator(coordinator);
        if (isAttached) {
            d.markAsAttached(layoutNode);
            if ((d.kindSet & (LAYOUT | PARENT_DATA)) != 0) {
                layoutNode.invalidateMeasurements();
            }
            if ((d.kindSet & DRAW) != 0) {
                layoutNode.invalidateDraw();
            }
        }
        return delegateNode;
    }

    public final <T extends s34> T S0(T delegateNode) {
        return delegate(delegateNode);
    }

    /** Stops delegating to node, detaching it. */
    public final void undelegate(s34 delegateNode) {
        LayoutNode2 prev = null;
        for (LayoutNode2 d = delegate; d != null; d = d.child) {
            if (d == delegateNode) {
                if (prev == null) {
                    setDelegate(d.child);
                } else {
                    prev.setChild(d.child);
                }
                d.setChild(null);
                if (d.isAttached) {
                    d.markAsDetached();
                }
                d.setNode(d);
                int k = selfKindSet;
                for (LayoutNode2 e = delegate; e != null; e = e.child) {
                    k |= e.kindSet;
                }
                setKindSet(k);
                return;
            }
            prev = d;
        }
        throw new IllegalStateException("Could not find delegate: " + delegateNode);
    }

    @Override
    void markAsAttached(PlaybackNode owner) {
        super.markAsAttached(owner);
        for (LayoutNode2 d = delegate; d != null; d = d.child) {
            d.setCoordinator(coordinator);
            d.markAsAttached(owner);
        }
    }

    @Override
    void markAsDetached() {
        for (LayoutNode2 d = delegate; d != null; d = d.child) {
            d.markAsDetached();
        }
        super.markAsDetached();
    }

    @Override
    void runReset() {
        super.runReset();
        for (LayoutNode2 d = delegate; d != null; d = d.child) {
            d.runReset();
        }
    }
}
