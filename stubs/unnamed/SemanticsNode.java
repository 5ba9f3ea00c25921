// Stands in for Compose's SemanticsNode: the semantics of one layout node (the properties its semantics modifier nodes set), with the semantics nodes below it; what the accessibility view of a host is built from.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SemanticsNode extends SemanticsItem {
    private static final Map<PlaybackNode, Integer> IDS = new WeakHashMap<>();
    private static int lastId;

    /** The first semantics modifier node of the layout node's chain, or null for the root. */
    public final Object outerSemanticsNode;
    /** Whether nodes that merge their descendants show them merged (as accessibility does). */
    public final boolean mergingEnabled;
    public final PlaybackNode layoutNode;
    /** The properties set on this layout node itself. */
    public final SemanticsConfig unmergedConfig;
    public final int id;

    public SemanticsNode(Object outerSemanticsNode, boolean mergingEnabled, PlaybackNode layoutNode, SemanticsConfig unmergedConfig) {
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
        this.id = idOf(layoutNode);
    }

    /** The semantics node of a layout node (empty properties when it has no semantics). */
    public static SemanticsNode of(PlaybackNode layoutNode, boolean mergingEnabled) {
        ArrayList<LayoutNode2> nodes = layoutNode.nodes.nodesOf(s34.SEMANTICS);
        SemanticsConfig config = collapsedSemantics(layoutNode);
        return new SemanticsNode(nodes.isEmpty() ? null : nodes.get(0), mergingEnabled, layoutNode, config == null ? new SemanticsConfig() : config);
    }

    /** The id a layout node keeps for as long as it lives. */
    public static int idOf(PlaybackNode layoutNode) {
        synchronized (IDS) {
            Integer id = IDS.get(layoutNode);
            if (id == null) {
                id = ++lastId;
                IDS.put(layoutNode, id);
            }
            return id;
        }
    }

    public static boolean hasSemantics(PlaybackNode layoutNode) {
        return layoutNode.nodes.has(s34.SEMANTICS);
    }

    /**
     * The properties the semantics modifier nodes of a layout node set, applied from the innermost
     * to the outermost; a node that clears its descendants' semantics drops what the nodes inside
     * it set. Null when the layout node has no semantics modifier node.
     */
    public static SemanticsConfig collapsedSemantics(PlaybackNode layoutNode) {
        ArrayList<LayoutNode2> nodes = layoutNode.nodes.nodesOf(s34.SEMANTICS);
        if (nodes.isEmpty()) {
            return null;
        }
        SemanticsConfig config = new SemanticsConfig();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            LayoutNode2 node = nodes.get(i);
            if (node instanceof SemanticsModifierNode) {
                SemanticsModifierNode semantics = (SemanticsModifierNode) node;
                if (semantics.getShouldClearDescendantSemantics()) {
                    config = new SemanticsConfig();
                    config.clearing = true;
                }
                if (semantics.getShouldMergeDescendantSemantics()) {
                    config.merging = true;
                }
                semantics.applySemantics(config);
            } else if (node instanceof b06) {
                b06 semantics = (b06) node;
                if (semantics.D0()) {
                    config = new SemanticsConfig();
                    config.clearing = true;
                }
                if (semantics.H()) {
                    config.merging = true;
                }
                semantics.C0(config);
            }
        }
        return config;
    }

    public boolean isMergingSemanticsOfDescendants() {
        return mergingEnabled && unmergedConfig.merging;
    }

    /** The properties shown for this node: its own, with those of the nodes merged into it. */
    /** Compose's SemanticsNode.isHidden: nothing of the node shows (here: its layout node is not placed). */
    public boolean isHidden() {
        return !layoutNode.isPlaced;
    }

    public SemanticsConfig getConfig() {
        if (!isMergingSemanticsOfDescendants()) {
            return unmergedConfig;
        }
        SemanticsConfig merged = unmergedConfig.copy();
        mergeDescendants(this, merged);
        return merged;
    }

    private static void mergeDescendants(SemanticsNode node, SemanticsConfig into) {
        if (node.unmergedConfig.clearing) {
            return;
        }
        for (SemanticsNode child : node.unmergedChildren()) {
            if (!child.unmergedConfig.merging) {
                into.mergeChild(child.unmergedConfig);
                mergeDescendants(child, into);
            }
        }
    }

    /** The nearest layout nodes below with semantics, placed ones only. */
    public List<SemanticsNode> unmergedChildren() {
        ArrayList<SemanticsNode> out = new ArrayList<>();
        collect(layoutNode, out);
        return out;
    }

    private void collect(PlaybackNode parent, List<SemanticsNode> out) {
        for (PlaybackNode child : parent.getChildren()) {
            if (!child.isPlaced) {
                continue;
            }
            if (hasSemantics(child)) {
                out.add(of(child, mergingEnabled));
            } else {
                collect(child, out);
            }
        }
    }

    /**
     * The semantics nodes below this one; a node that merges its descendants has only those below
     * that merge their own (a button in a clickable row), unless includeReplacedSemantics asks for
     * the merged ones too.
     */
    public List<SemanticsNode> getChildren(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        if (!includeReplacedSemantics && isMergingSemanticsOfDescendants()) {
            ArrayList<SemanticsNode> out = new ArrayList<>();
            mergingBelow(this, out);
            return out;
        }
        return unmergedChildren();
    }

    private static void mergingBelow(SemanticsNode node, List<SemanticsNode> out) {
        for (SemanticsNode child : node.unmergedChildren()) {
            if (child.unmergedConfig.merging) {
                out.add(child);
            } else if (!child.unmergedConfig.clearing) {
                mergingBelow(child, out);
            }
        }
    }

    public List<SemanticsNode> getChildren() {
        return getChildren(!mergingEnabled, false);
    }

    /** The semantics node above, or null at the root. */
    public SemanticsNode getParent() {
        for (PlaybackNode p = layoutNode.getParentNode(); p != null; p = p.getParentNode()) {
            if (hasSemantics(p) || p.getParentNode() == null) {
                return of(p, mergingEnabled);
            }
        }
        return null;
    }

    /** The layer this node's semantics are laid out in (that of its outermost semantics node). */
    public Invalidator findCoordinator() {
        if (outerSemanticsNode instanceof s34 && ((s34) outerSemanticsNode).coordinator != null) {
            return ((s34) outerSemanticsNode).coordinator;
        }
        return layoutNode.getOuterCoordinator();
    }

    /** Bounds in the host view: left, top, right, bottom. */
    public float[] getBoundsInRoot() {
        return findCoordinator().boundsInRoot();
    }

    /** The centre of boundsInRoot as a packed Offset (x in the high 32 bits, y in the low, each as float bits). */
    public long getCenterInRoot() {
        float[] b = getBoundsInRoot();
        float x = (b[0] + b[2]) / 2f;
        float y = (b[1] + b[3]) / 2f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Override
    public String toString() {
        return "SemanticsNode(id=" + id + ", config=" + unmergedConfig + ")";
    }
}
