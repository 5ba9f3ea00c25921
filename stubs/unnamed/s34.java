// Stands in for Compose's Modifier.Node: the one node class of the modifier chain; ModifierNode, LayoutNode2 and the node bases under them are its other names, and its fields carry both the readable and the short names the callers read.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * A node made by a modifier element and kept in a LayoutNode's chain between compositions. The
 * chain is linked through parent and child (head is the outermost); kindSet says which
 * capabilities a node has, aggregateChildKindSet which ones this node and the nodes after it have.
 * A node delegating to others (wd1) keeps them in its own list through delegate and child, with
 * node pointing back at the node in the chain. The fields under several names are all written
 * together, by the setters here.
 */
public abstract class s34 implements ElementNode, DelegatableNode, ud1 {
    // Capability bits, as the callers test them.
    public static final int ANY = 1;
    public static final int LAYOUT = 2;
    public static final int DRAW = 4;
    public static final int SEMANTICS = 8;
    public static final int POINTER_INPUT = 16;
    public static final int LOCALS = 32;
    public static final int PARENT_DATA = 64;
    public static final int LAYOUT_AWARE = 128;
    public static final int GLOBAL_POSITION_AWARE = 256;
    public static final int APPROACH_MEASURE = 512;
    public static final int FOCUS_TARGET = 1024;
    public static final int FOCUS_PROPERTIES = 2048;
    public static final int FOCUS_EVENT = 4096;
    public static final int KEY_INPUT = 8192;
    public static final int ROTARY_INPUT = 16384;
    public static final int COMPOSITION_LOCAL_CONSUMER = 32768;
    public static final int SOFT_KEYBOARD_KEY_INPUT = 131072;
    public static final int TRAVERSABLE = 262144;

    /**
     * The capability interfaces of the app by simple name. Several of them are files that join the
     * build later, so they are matched by name; the later parts add theirs with kind().
     */
    static final HashMap<String, Integer> KINDS = new HashMap<>();
    private static final HashMap<Class<?>, Integer> CLASS_KINDS = new HashMap<>();

    static {
        for (String n : new String[]{"l93", "IntrinsicMeasurePolicy", "LayoutMeasurer"}) {
            KINDS.put(n, LAYOUT);
        }
        for (String n : new String[]{"BackHandlerCallback", "DrawNode", "fs1"}) {
            KINDS.put(n, DRAW);
        }
        for (String n : new String[]{"ScreenCapability", "SemanticsModifierNode", "b06"}) {
            KINDS.put(n, SEMANTICS);
        }
        for (String n : new String[]{"ValueTransform", "ParentDataSource"}) {
            KINDS.put(n, PARENT_DATA);
        }
        for (String n : new String[]{"SizeChangeListener", "bg4"}) {
            KINDS.put(n, LAYOUT_AWARE);
        }
        for (String n : new String[]{"PlayerEventListener2", "ck2"}) {
            KINDS.put(n, GLOBAL_POSITION_AWARE);
        }
        for (String n : new String[]{"CompositionLocalConsumer", "ju0"}) {
            KINDS.put(n, COMPOSITION_LOCAL_CONSUMER);
        }
        KINDS.put("ObserverNode", 0);
        KINDS.put("FocusTargetModifierNode", FOCUS_TARGET);
        KINDS.put("FocusEventNode", FOCUS_EVENT);
        KINDS.put("KeyInputModifierNode", KEY_INPUT);
    }

    /** Registers the capability bit of an interface, by its simple name. */
    public static void kind(String interfaceName, int bit) {
        synchronized (CLASS_KINDS) {
            KINDS.merge(interfaceName, bit, (a, b) -> a | b);
            CLASS_KINDS.clear();
        }
    }

    /** The capability bits of a node class, from the interfaces it implements. */
    public static int kindsOf(Class<?> c) {
        synchronized (CLASS_KINDS) {
            Integer known = CLASS_KINDS.get(c);
            if (known != null) {
                return known;
            }
            int k = ANY;
            ArrayList<Class<?>> todo = new ArrayList<>();
            for (Class<?> t = c; t != null; t = t.getSuperclass()) {
                todo.add(t);
            }
            for (int i = 0; i < todo.size(); i++) {
                Class<?> t = todo.get(i);
                Integer bit = KINDS.get(t.getSimpleName());
                if (bit != null && t.isInterface()) {
                    k |= bit;
                }
                for (Class<?> s : t.getInterfaces()) {
                    todo.add(s);
                }
            }
            CLASS_KINDS.put(c, k);
            return k;
        }
    }

    // The node the chain holds for this one: itself, or the node that delegates to it.
    public LayoutNode2 node;
    public s34 k;
    public LayoutNode2 parent;
    public s34 o;
    public LayoutNode2 child;
    public s34 p;
    public int kindSet;
    public int kinds;
    public int m;
    public int aggregateChildKindSet;
    public int aggregateMask;
    public int aggregateChildKinds;
    public int n;
    public boolean isAttached;
    public boolean attached;
    public boolean x;
    /** The coordinator this node measures and draws in. */
    public Coordinator coordinator;
    public Coordinator r;
    /** The LayoutNode whose chain holds this node, while attached. */
    public PlaybackNode layoutNode;
    /** Set when a node should be remeasured once it is attached. */
    public boolean needsUpdate;
    public LayoutNode2 wrapped;
    public boolean placed;
    private CoroutineScope scope;

    protected s34() {
        LayoutNode2 self = (LayoutNode2) this;
        setNode(self);
        setKindSet(kindsOf(getClass()));
    }

    final void setNode(LayoutNode2 n) {
        node = n;
        k = n;
    }

    final void setParent(LayoutNode2 n) {
        parent = n;
        o = n;
    }

    final void setChild(LayoutNode2 n) {
        child = n;
        p = n;
    }

    final void setKindSet(int k) {
        kindSet = k;
        kinds = k;
        m = k;
    }

    final void setAggregate(int k) {
        aggregateChildKindSet = k;
        aggregateMask = k;
        aggregateChildKinds = k;
        n = k;
    }

    final void setAttached(boolean a) {
        isAttached = a;
        attached = a;
        x = a;
    }

    final void setCoordinator(Coordinator c) {
        coordinator = c;
        r = c;
    }

    public boolean isAttached() {
        return isAttached;
    }

    public final LayoutNode2 getNode() {
        return node;
    }

    /** Whether the node is drawn again when its element updates it; true unless a node says no. */
    public boolean getShouldAutoInvalidate() {
        return autoInvalidates() && isCacheable();
    }

    /** shouldAutoInvalidate under another name the node classes override (BlockGraphicsLayerModifier says no). */
    public boolean isCacheable() {
        return true;
    }

    public boolean autoInvalidates() {
        return true;
    }

    // Lifecycle, under each name the node classes override.
    public void onAttach() {
    }

    public void onAttached() {
    }

    public void K0() {
    }

    public void onDetach() {
    }

    public void onDetached() {
    }

    public void L0() {
    }

    public void onReset() {
    }

    public void M0() {
    }

    /** Called on each node of the chain when the layout direction or density changes. */
    public void onLayoutChanged() {
    }

    /** Marks the node attached to the LayoutNode and runs its attach callbacks. */
    void markAsAttached(PlaybackNode owner) {
        if (isAttached) {
            throw new IllegalStateException("node attached multiple times");
        }
        layoutNode = owner;
        setAttached(true);
        onAttach();
        onAttached();
        K0();
        if (needsUpdate) {
            needsUpdate = false;
            owner.invalidateMeasurements();
        }
    }

    /** Runs the detach callbacks, cancels the node's coroutines and marks it detached. */
    void markAsDetached() {
        if (!isAttached) {
            throw new IllegalStateException("Cannot detach a node that is not attached");
        }
        onDetach();
        onDetached();
        L0();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, new ModifierNodeDetachedCancellationException());
            scope = null;
        }
        setAttached(false);
        layoutNode = null;
    }

    void runReset() {
        onReset();
        M0();
    }

    /** A scope living while the node is attached; its coroutines run on the main thread. */
    public final ContextScope getCoroutineScope() {
        if (scope == null) {
            kotlin.coroutines.CoroutineContext context = CompositionCore.effects;
            Job parentJob = (Job) context.get(Job.Key);
            scope = new xj0(context.plus(JobKt.Job(parentJob)));
        }
        return (ContextScope) scope;
    }

    public final ContextScope getScope() {
        return getCoroutineScope();
    }

    /** The LayoutNode holding this node; the node must be attached. */
    public final PlaybackNode requireLayoutNode() {
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** The host of the tree; the node must be attached to a tree shown in a host. */
    public final ComposeHostView requireOwner() {
        ComposeHostView owner = requireLayoutNode().owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /** Remeasures the LayoutNode, as when a layout modifier's inputs change. */
    public final void invalidateMeasurement() {
        if (layoutNode != null) {
            layoutNode.invalidateMeasurements();
        }
    }

    public final void invalidatePlacement() {
        if (layoutNode != null) {
            layoutNode.invalidatePlacement();
        }
    }

    public final void invalidateDraw() {
        if (layoutNode != null) {
            layoutNode.invalidateDraw();
        }
    }

    public final void invalidateSemantics() {
        if (layoutNode != null) {
            layoutNode.invalidateSemantics();
        }
    }

    @Override
    public String toString() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? getClass().getName() : name;
    }

    /** The cancellation the coroutines of a detached node end with. */
    public static final class ModifierNodeDetachedCancellationException extends java.util.concurrent.CancellationException {
        public ModifierNodeDetachedCancellationException() {
            super("The Modifier.Node was detached");
        }
    }
}
