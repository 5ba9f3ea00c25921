// Stands in for Compose's NodeChain: the nodes a LayoutNode's modifier made, kept in step with the modifier, and the coordinators of its layout nodes.
package unnamed;

import java.util.ArrayList;

public final class NodeSequence {
    public final PlaybackNode layoutNode;
    public final Coordinator.Inner innerCoordinator;
    /** The inner coordinator, as the node chain's readers name it (NodeChain.innerCoordinator). */
    public final Coordinator.Inner d;
    public final Coordinator.Inner inner;
    public Coordinator outerCoordinator;
    public Coordinator outer;
    /** The outermost node, or null for an empty chain. */
    public LayoutNode2 head;
    /** The innermost node. */
    public LayoutNode2 tail;
    private ArrayList<StateSlot> elements = new ArrayList<>();
    private ArrayList<LayoutNode2> nodes = new ArrayList<>();

    NodeSequence(PlaybackNode layoutNode) {
        this.layoutNode = layoutNode;
        this.innerCoordinator = new Coordinator.Inner(layoutNode);
        this.d = innerCoordinator;
        this.inner = innerCoordinator;
        setOuter(innerCoordinator);
    }

    private void setOuter(Coordinator c) {
        outerCoordinator = c;
        outer = c;
    }

    /** Whether a node of this kind is in the chain. */
    public boolean has(int kind) {
        return head != null && (head.aggregateChildKindSet & kind) != 0;
    }

    /**
     * Brings the nodes in step with the modifier's elements: a node of an element equal to the old
     * one stays, one of the same class is updated, the rest are made or dropped. Returns the kinds
     * of the nodes that changed.
     */
    int update(Modifier2 modifier) {
        ArrayList<StateSlot> next = new ArrayList<>();
        for (androidx.compose.ui.Modifier.Element e : modifier.elements()) {
            if (e instanceof StateSlot) {
                next.add((StateSlot) e);
            }
        }
        ArrayList<StateSlot> old = elements;
        int n = old.size();
        int m = next.size();
        // Longest common run of elements of the same class, so that nodes keep their state when
        // an element is added or removed before them.
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                lcs[i][j] = old.get(i).getClass() == next.get(j).getClass() ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        ArrayList<LayoutNode2> made = new ArrayList<>(m);
        int changed = 0;
        int i = 0;
        int j = 0;
        boolean attached = layoutNode.isAttached();
        while (i < n || j < m) {
            if (i < n && j < m && old.get(i).getClass() == next.get(j).getClass() && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                LayoutNode2 node = nodes.get(i);
                StateSlot e = next.get(j);
                if (!e.equals(old.get(i))) {
                    e.setState(node);
                    changed |= node.kindSet;
                    if (attached && node.getShouldAutoInvalidate()) {
                        layoutNode.invalidateFor(node.kindSet);
                    }
                }
                made.add(node);
                i++;
                j++;
            } else if (j < m && (i >= n || lcs[i][j + 1] >= lcs[i + 1][j])) {
                LayoutNode2 node = (LayoutNode2) next.get(j).getState();
                changed |= node.kindSet;
                made.add(node);
                j++;
            } else {
                LayoutNode2 gone = nodes.get(i);
                changed |= gone.kindSet;
                if (gone.isAttached) {
                    gone.markAsDetached();
                }
                gone.setParent(null);
                gone.setChild(null);
                i++;
            }
        }
        elements = next;
        nodes = made;
        link();
        syncCoordinators();
        if (attached) {
            for (LayoutNode2 node : made) {
                if (!node.isAttached) {
                    node.markAsAttached(layoutNode);
                }
            }
        }
        return changed;
    }

    private void link() {
        LayoutNode2 prev = null;
        for (LayoutNode2 node : nodes) {
            node.setParent(prev);
            if (prev != null) {
                prev.setChild(node);
            }
            prev = node;
        }
        if (prev != null) {
            prev.setChild(null);
        }
        head = nodes.isEmpty() ? null : nodes.get(0);
        tail = prev;
        int aggregate = 0;
        for (int k = nodes.size() - 1; k >= 0; k--) {
            LayoutNode2 node = nodes.get(k);
            aggregate |= node.kindSet;
            node.setAggregate(aggregate);
        }
    }

    /** Gives every layout node its coordinator, wrapping inward, and every other node the layer inside it. */
    private void syncCoordinators() {
        Coordinator current = innerCoordinator;
        innerCoordinator.wrappedBy = null;
        for (int k = nodes.size() - 1; k >= 0; k--) {
            LayoutNode2 node = nodes.get(k);
            if ((node.kindSet & s34.LAYOUT) != 0 && node instanceof l93) {
                Coordinator.ForNode c = node.coordinator instanceof Coordinator.ForNode && ((Coordinator.ForNode) node.coordinator).layoutModifierNode == node
                        ? (Coordinator.ForNode) node.coordinator : new Coordinator.ForNode(layoutNode, (l93) node);
                c.wrapped = current;
                current.wrappedBy = c;
                c.wrappedBy = null;
                current = c;
            }
            assign(node, current);
        }
        setOuter(current);
    }

    private static void assign(LayoutNode2 node, Coordinator c) {
        node.setCoordinator(c);
        if (node instanceof wd1) {
            for (LayoutNode2 d = ((wd1) node).delegate; d != null; d = d.child) {
                assign(d, c);
            }
        }
    }

    void attach() {
        for (LayoutNode2 node : nodes) {
            node.markAsAttached(layoutNode);
        }
    }

    void detach() {
        for (int k = nodes.size() - 1; k >= 0; k--) {
            LayoutNode2 node = nodes.get(k);
            if (node.isAttached) {
                node.runReset();
                node.markAsDetached();
            }
        }
    }

    /** The nodes, outermost first. */
    public ArrayList<LayoutNode2> nodes() {
        return new ArrayList<>(nodes);
    }

    /** The nodes (and the nodes they delegate to) that have the kind, outermost first. */
    public ArrayList<LayoutNode2> nodesOf(int kind) {
        ArrayList<LayoutNode2> out = new ArrayList<>();
        for (LayoutNode2 node : nodes) {
            collect(node, kind, out);
        }
        return out;
    }

    static void collect(LayoutNode2 node, int kind, ArrayList<LayoutNode2> out) {
        if (node instanceof wd1) {
            if ((((wd1) node).selfKindSet & kind) != 0) {
                out.add(node);
            }
            for (LayoutNode2 d = ((wd1) node).delegate; d != null; d = d.child) {
                collect(d, kind, out);
            }
        } else if ((node.kindSet & kind) != 0) {
            out.add(node);
        }
    }
}
