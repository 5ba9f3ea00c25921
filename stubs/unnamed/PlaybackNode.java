// Stands in for Compose's LayoutNode: a node of the UI tree that the applier inserts, with its modifier's node chain, measure policy, density and direction; u93 is its other name (and the class the tree is made of).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class PlaybackNode implements NodeHandle {
    /** Makes the nodes the composables emit. */
    public static final Function0 FACTORY = () -> new u93();
    public static final Function0 factory = FACTORY;
    public static final Function0 nodeFactory = FACTORY;
    public static final Function0 CONSTRUCTOR = FACTORY;
    public static final Function0 constructor = FACTORY;
    /** The constructor under the name the form layouts read it by: DefaultValueSupplier kind 0 makes a node. */
    public static final DefaultValueSupplier d0 = new DefaultValueSupplier(0);

    // The ComposeUiNode setters, as the emitting composables hand them to the composer.
    public static final Function2 SetModifier = (node, value) -> {
        ((PlaybackNode) node).setModifier((UiModifier) value);
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 SetMeasurePolicy = (node, value) -> {
        ((PlaybackNode) node).setMeasurePolicy((dw3) value);
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 SetCompositionLocalMap = (node, value) -> {
        ((PlaybackNode) node).setCompositionLocalMap(value);
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 SetCompositeKeyHash = (node, value) -> {
        ((PlaybackNode) node).setCompositeKeyHash(((Number) value).intValue());
        return kotlin.Unit.INSTANCE;
    };

    private static final he1 DEFAULT_DENSITY = new he1() {
        @Override
        public float a() {
            return 1f;
        }

        @Override
        public float Y() {
            return 1f;
        }
    };

    /** A measure policy that measures nothing: what a node has until its composable sets one. */
    public static final dw3 ERROR_MEASURE_POLICY = (scope, measurables, constraints) -> {
        throw new IllegalStateException("Undefined measure and it is required");
    };

    final ArrayList<PlaybackNode> children = new ArrayList<>();
    public PlaybackNode parent;
    /** The host of the tree this node is in, while attached. */
    public ComposeHostView owner;
    public int depth;
    public dw3 measurePolicy = ERROR_MEASURE_POLICY;
    public Modifier2 modifier = DefaultModifier.instance;
    public final NodeSequence nodes = new NodeSequence(this);
    public final NodeSequence nodeChain = nodes;
    he1 density;
    public DirectionMode layoutDirection;
    public Object compositionLocalMap;
    public int compositeKeyHash;
    public int priority;
    public boolean measurePending = true;
    public boolean layoutPending = true;
    public boolean drawPending = true;
    /** Whether the parent placed this node in its last placement. */
    public boolean isPlaced;
    public int placeOrder = Integer.MAX_VALUE;
    public int previousPlaceOrder = Integer.MAX_VALUE;
    public float zIndex;
    private long lastConstraints;
    private boolean measuredOnce;
    private int nextPlaceOrder;
    /** The children in the order they were placed, for drawing. */
    final ArrayList<PlaybackNode> placedChildren = new ArrayList<>();
    /** A tag used in tests and debugging. */
    public Object tag;

    /** Layout state of the node (LayoutNodeLayoutDelegate's, kept here: layoutDelegate is the node itself). */
    public LayoutPhase layoutState = LayoutPhase.Idle;
    /** The root of the lookahead scope this node is in (the compact core runs no lookahead: null). */
    public PlaybackNode lookaheadRoot;
    public final PlaybackNode layoutDelegate = this;
    /** Nodes below this one that wait for onPositioned (OnPositionedDispatcher). */
    public int pendingPositionCount;
    public boolean needsPositionedDispatch;
    public boolean isDeactivated;

    public final boolean isMeasurePending() {
        return measurePending;
    }

    public final boolean isLayoutPending() {
        return layoutPending;
    }

    public final boolean isPlaced() {
        return isPlaced;
    }

    /** The children as a vector (MutableVector's content and size). */
    public final MutableVector children() {
        MutableVector vector = new MutableVector(new Object[Math.max(16, children.size())]);
        for (PlaybackNode child : children) {
            vector.add(child);
        }
        return vector;
    }

    // ---- tree ----

    public final List<PlaybackNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public final PlaybackNode getParentNode() {
        return parent;
    }

    public final PlaybackNode getParent() {
        return parent;
    }

    public final boolean isAttached() {
        return owner != null;
    }

    public final void insertAt(int index, PlaybackNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent " + child.parent);
        }
        child.parent = this;
        children.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        invalidateMeasurements();
    }

    public final void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            PlaybackNode child = children.remove(i);
            if (owner != null) {
                child.detach();
            }
            child.parent = null;
            placedChildren.remove(child);
        }
        invalidateMeasurements();
    }

    /** Moves count children from index from to index to, as the applier is told (to counts before the removal). */
    public final void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        int dest = from > to ? to : to - count;
        List<PlaybackNode> range = children.subList(from, from + count);
        ArrayList<PlaybackNode> moving = new ArrayList<>(range);
        range.clear();
        children.addAll(dest, moving);
        invalidateMeasurements();
    }

    public final void removeAll() {
        removeAt(0, children.size());
    }

    void attach(ComposeHostView host) {
        owner = host;
        depth = parent == null ? 0 : parent.depth + 1;
        if (density == null && parent != null) {
            density = parent.density;
        }
        if (layoutDirection == null && parent != null) {
            layoutDirection = parent.layoutDirection;
        }
        nodes.attach();
        for (PlaybackNode child : children) {
            child.attach(host);
        }
        measurePending = true;
        host.onAttach(this);
    }

    void detach() {
        ComposeHostView host = owner;
        for (PlaybackNode child : children) {
            child.detach();
        }
        nodes.detach();
        isPlaced = false;
        owner = null;
        if (host != null) {
            host.onDetach(this);
        }
    }

    // ---- the properties the composables set ----

    public void setModifier(UiModifier value) {
        Modifier2 m = (Modifier2) value;
        if (m.equals(modifier)) {
            return;
        }
        modifier = m;
        int changed = nodes.update(m);
        invalidateFor(changed | s34.LAYOUT);
    }

    public void setMeasurePolicy(dw3 policy) {
        if (policy != measurePolicy) {
            measurePolicy = policy;
            invalidateMeasurements();
        }
    }

    public void setUiState(UiState policy) {
        setMeasurePolicy(policy);
    }

    public void setCompositionLocalMap(Object map) {
        compositionLocalMap = map;
    }

    public void setCompositeKeyHash(int hash) {
        compositeKeyHash = hash;
        priority = hash;
    }

    public void setDensity(he1 value) {
        if (value != null && !value.equals(density)) {
            density = value;
            onDensityChanged();
        }
    }

    public void setLayoutDirection(DirectionMode value) {
        if (value != null && value != layoutDirection) {
            layoutDirection = value;
            onLayoutDirectionChanged();
        }
    }

    public he1 getDensity() {
        if (density != null) {
            return density;
        }
        if (parent != null) {
            return parent.getDensity();
        }
        return owner != null ? owner.getDensity() : DEFAULT_DENSITY;
    }

    public LayoutDirection getLayoutDirection() {
        if (layoutDirection != null) {
            return (LayoutDirection) layoutDirection;
        }
        if (parent != null) {
            return parent.getLayoutDirection();
        }
        return owner != null ? owner.getLayoutDirection_2() : LayoutDirection.Ltr;
    }

    public void onDensityChanged() {
        invalidateMeasurements();
        for (LayoutNode2 n = nodes.head; n != null; n = n.child) {
            n.onLayoutChanged();
        }
    }

    public void onLayoutDirectionChanged() {
        invalidateMeasurements();
    }

    // ---- measure and layout ----

    public final Coordinator getOuterCoordinator() {
        return nodes.outerCoordinator;
    }

    public final Coordinator.Inner getInnerCoordinator() {
        return nodes.innerCoordinator;
    }

    public final int getWidth() {
        return getOuterCoordinator().width;
    }

    public final int getHeight() {
        return getOuterCoordinator().height;
    }

    /** What a parent measures this node through (its outer coordinator). */
    public final Measurable measureItem() {
        return getOuterCoordinator();
    }

    /** The same for a lookahead pass (the compact core has none, so it is the node's measurable). */
    public final Measurable lookaheadItem() {
        return measureItem();
    }

    /** The outer coordinators of the children, which the measure policy measures. */
    final List<Measurable> childMeasurables() {
        ArrayList<Measurable> out = new ArrayList<>(children.size());
        for (PlaybackNode child : children) {
            out.add(child.getOuterCoordinator());
        }
        return out;
    }

    /** Measures the node unless it is measured already with these constraints. */
    final Placeable measureOuter(long constraints) {
        Coordinator outer = getOuterCoordinator();
        if (measurePending || !measuredOnce || lastConstraints != constraints) {
            lastConstraints = constraints;
            measuredOnce = true;
            measurePending = false;
            int oldWidth = outer.width;
            int oldHeight = outer.height;
            outer.remeasure(constraints);
            layoutPending = true;
            if (owner != null && (oldWidth != outer.width || oldHeight != outer.height)) {
                owner.onSizeChanged(this);
            }
        }
        return outer;
    }

    /** Measures the node with the constraints it was measured with last, as the root is. */
    public final void remeasure(long constraints) {
        measureOuter(constraints);
    }

    /** Places the node's outermost layer at x, y of its parent, as the host places the root. */
    public final void place(int x, int y) {
        getOuterCoordinator().placeAt(((long) x << 32) | (y & 0xFFFFFFFFL), 0f, null);
    }

    ew3 observeMeasure(java.util.function.Supplier<ew3> block) {
        return owner != null ? owner.observeReads(this, ComposeHostView.READ_MEASURE, block) : block.get();
    }

    void observeLayout(Runnable block) {
        if (owner != null) {
            owner.observeReads(this, ComposeHostView.READ_LAYOUT, () -> {
                block.run();
                return null;
            });
        } else {
            block.run();
        }
    }

    void onPlaced(float z) {
        zIndex = z;
        isPlaced = true;
        layoutPending = false;
        if (parent != null) {
            parent.childPlaced(this);
        }
    }

    void beginPlacingChildren() {
        nextPlaceOrder = 0;
        placedChildren.clear();
        for (PlaybackNode child : children) {
            child.previousPlaceOrder = child.placeOrder;
            child.placeOrder = Integer.MAX_VALUE;
            child.isPlaced = false;
        }
    }

    private void childPlaced(PlaybackNode child) {
        child.placeOrder = nextPlaceOrder++;
        placedChildren.remove(child);
        placedChildren.add(child);
    }

    void endPlacingChildren() {
        placedChildren.sort((a, b) -> Float.compare(a.zIndex, b.zIndex));
        if (owner != null) {
            owner.invalidateDrawing();
        }
    }

    /** The children in drawing order: as placed, lower z-index first. */
    public final List<PlaybackNode> getPlacedChildren() {
        return Collections.unmodifiableList(placedChildren);
    }

    public final void markNotPlaced() {
        isPlaced = false;
    }

    /** The parent data of this node for its parent's measure policy, from its parent data nodes, innermost first. */
    public Object getParentData() {
        Object data = null;
        ArrayList<LayoutNode2> list = nodes.nodesOf(s34.PARENT_DATA);
        for (int i = list.size() - 1; i >= 0; i--) {
            LayoutNode2 n = list.get(i);
            if (n instanceof ParentDataSource) {
                data = ((ParentDataSource) n).transform(getDensity(), data);
            }
        }
        return data;
    }

    /** Requests a new measurement of this node and, through it, of its parents. */
    public final void invalidateMeasurements() {
        for (PlaybackNode n = this; n != null; n = n.parent) {
            n.measurePending = true;
        }
        if (owner != null) {
            owner.requestRelayout();
        }
    }

    public final void requestRemeasure() {
        invalidateMeasurements();
    }

    public final void invalidateLayout() {
        invalidateMeasurements();
    }

    public final void invalidatePlacement() {
        layoutPending = true;
        if (owner != null) {
            owner.requestRelayout();
        }
    }

    public final void invalidateDraw() {
        drawPending = true;
        if (owner != null) {
            owner.invalidateDrawing();
        }
    }

    /** The semantics properties this node's modifier chain sets (see SemanticsNode), or null without semantics. */
    public final SemanticsConfig collapsedSemantics() {
        return SemanticsNode.collapsedSemantics(this);
    }

    public final void invalidateSemantics() {
        if (owner != null) {
            owner.onSemanticsChange();
        }
    }

    /** What a changed node of the given kinds needs redone. */
    final void invalidateFor(int kinds) {
        if ((kinds & (s34.LAYOUT | s34.PARENT_DATA)) != 0) {
            invalidateMeasurements();
            if (parent != null && (kinds & s34.PARENT_DATA) != 0) {
                parent.invalidateMeasurements();
            }
        }
        if ((kinds & s34.DRAW) != 0) {
            invalidateDraw();
        }
        if ((kinds & s34.SEMANTICS) != 0) {
            invalidateSemantics();
        }
    }

    @Override
    public String toString() {
        return "LayoutNode@" + Integer.toHexString(System.identityHashCode(this)) + (tag != null ? "(" + tag + ")" : "") + " children: " + children.size() + " measurePolicy: " + measurePolicy;
    }

    /** Asks for the node to be drawn again (NodeHandle). */
    @Override
    public final void requestRedraw() {
        invalidateDraw();
    }

    /** The view configuration the node was given with its composition locals (LocalViewConfiguration). */
    public Object viewConfiguration;

    public void setWindowInsets(Object viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    /** The view configuration as the pointer input reads it (InputConfiguration): the one given, else the host's defaults. */
    public InsetsConfig getInputConfiguration() {
        return viewConfiguration instanceof InsetsConfig ? (InsetsConfig) viewConfiguration : new InsetsConfig();
    }
}
