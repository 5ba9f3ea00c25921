// Stands in for Compose's ComposerImpl: the compact runtime core's composer (groups, slots, remember, changed flags, restart scopes, nodes through the applier, composition locals).
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One composer under several names (Composer, bj2, UiComposer, ComposerImpl): the obfuscated and
 * readable members are aliases of the same operations. Groups form a tree kept between passes; a
 * pass matches each started group against the next old child by key (moving a later match up),
 * reads and writes the group's slots in order, and drops what was not visited when a group ends.
 * Nodes are inserted, moved and removed through the applier at once, in order.
 */
public class Composer implements androidx.compose.runtime.Composer, ComposerContext {
    /** The one Empty marker: the real runtime's Composer.Empty, which is also the app's ComposerEmptyValue. */
    public static final ComposerEmptyValue EMPTY = ComposerEmptyValue.EMPTY;
    static final int NODE_KEY = 125;
    static final int PROVIDER_KEY = 201;
    static final int DEFAULTS_KEY = -127;

    /** A group of the composition tree: its key, slots, child groups and, for a node group, the node. */
    static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        Group parent;
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<Object> slots = new ArrayList<>();
        Object node;
        int nodeCount;
        int depth;
        long keyHash;
        PersistentSetMap locals;
        ScopeUpdate scope;
        boolean fresh;
        boolean removed;
        // cursors while the group is open
        int childCursor;
        int slotCursor;
        int nodeStart;
        int savedNodePos;
        boolean providersInvalid;

        Group(int key, Object dataKey, boolean isNode) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
        }

        int contribution() {
            return isNode ? 1 : nodeCount;
        }
    }

    public final CompositionCore composition;
    public final Applier applier;
    Group root;
    Group cur;
    int nodePos;
    boolean composing;
    boolean providersInvalid;
    final ArrayList<ScopeUpdate> scopeStack = new ArrayList<>();

    // Fields the callers read directly, kept in step by sync().
    public boolean inserting;
    public boolean S;
    public boolean isInserting;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositeKeyHashCode;
    public long currentCompositeKeyHash;
    public long T;
    public long keyHash;
    public long compoundKey;
    public long compositionKey;

    public Composer(CompositionCore composition, Applier applier) {
        this.composition = composition;
        this.applier = applier;
        root = new Group(0, null, true);
        root.locals = composition.parentLocals();
        root.keyHash = composition.parentKeyHash();
        cur = root;
    }

    final void sync() {
        boolean ins = cur.fresh;
        inserting = ins;
        S = ins;
        isInserting = ins;
        long h = cur.keyHash;
        compoundKeyHash = h;
        compositeKeyHash = h;
        compositeKeyHashCode = h;
        currentCompositeKeyHash = h;
        T = h;
        keyHash = h;
        compoundKey = h;
        compositionKey = h;
    }

    // ---- groups ----

    private static boolean matches(Group g, int key, Object dataKey, boolean isNode) {
        return !g.removed && g.key == key && g.isNode == isNode && Objects.equals(g.dataKey, dataKey);
    }

    final Group startGroup(int key, Object dataKey, boolean isNode) {
        Group parent = cur;
        Group g = null;
        if (!parent.fresh) {
            ArrayList<Group> ch = parent.children;
            int i = parent.childCursor;
            if (i < ch.size() && matches(ch.get(i), key, dataKey, isNode)) {
                g = ch.get(i);
            } else {
                int from = nodePos;
                for (int j = i; j < ch.size(); j++) {
                    Group c = ch.get(j);
                    if (matches(c, key, dataKey, isNode)) {
                        g = c;
                        int count = c.contribution();
                        if (count > 0 && from != nodePos) {
                            applier.move(from, nodePos, count);
                        }
                        ch.remove(j);
                        ch.add(i, g);
                        break;
                    }
                    from += c.contribution();
                }
            }
        }
        if (g == null) {
            g = new Group(key, dataKey, isNode);
            g.fresh = true;
            g.parent = parent;
            g.depth = parent.depth + 1;
            parent.children.add(parent.childCursor, g);
        }
        parent.childCursor++;
        g.childCursor = 0;
        g.slotCursor = 0;
        g.locals = parent.locals;
        g.providersInvalid = providersInvalid;
        long h = parent.keyHash;
        Object k = dataKey != null ? dataKey : Integer.valueOf(key);
        g.keyHash = (Long.rotateLeft(h, 3) ^ k.hashCode()) * 31 + (dataKey != null ? 1 : 0);
        g.nodeStart = nodePos;
        if (isNode) {
            g.savedNodePos = nodePos;
            nodePos = 0;
        }
        cur = g;
        sync();
        return g;
    }

    final void finishGroup() {
        Group g = cur;
        removeRest(g);
        if (g.slotCursor < g.slots.size()) {
            for (int i = g.slots.size() - 1; i >= g.slotCursor; i--) {
                forget(g.slots.remove(i));
            }
        }
        if (g.isNode) {
            applier.up();
            if (g.fresh) {
                applier.insertBottomUp(g.savedNodePos, g.node);
            }
            nodePos = g.savedNodePos + 1;
            g.nodeCount = nodePos - g.nodeStart - 1;
        } else {
            g.nodeCount = nodePos - g.nodeStart;
        }
        if (g.isNode) {
            // node count of a node group is the number of its own children
            int n = 0;
            for (Group c : g.children) {
                n += c.contribution();
            }
            g.nodeCount = n;
        }
        g.fresh = false;
        providersInvalid = g.providersInvalid;
        cur = g.parent;
        sync();
    }

    private void removeRest(Group g) {
        ArrayList<Group> ch = g.children;
        while (ch.size() > g.childCursor) {
            Group c = ch.remove(ch.size() - 1);
            int count = c.contribution();
            if (count > 0) {
                int at = nodePos;
                for (int i = g.childCursor; i < ch.size(); i++) {
                    at += ch.get(i).contribution();
                }
                applier.remove(at, count);
            }
            dispose(c);
        }
    }

    final void dispose(Group g) {
        g.removed = true;
        for (int i = g.children.size() - 1; i >= 0; i--) {
            dispose(g.children.get(i));
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        if (g.scope != null) {
            g.scope.release();
        }
    }

    final void disposeAll() {
        dispose(root);
        root.children.clear();
        root.slots.clear();
    }

    final void skipGroupContent() {
        Group g = cur;
        for (int i = g.childCursor; i < g.children.size(); i++) {
            Group c = g.children.get(i);
            nodePos += c.contribution();
        }
        g.childCursor = g.children.size();
        g.slotCursor = g.slots.size();
    }

    // ---- slots ----

    public Object nextSlot() {
        Group g = cur;
        int i = g.slotCursor++;
        if (!g.fresh && i < g.slots.size()) {
            return g.slots.get(i);
        }
        return EMPTY;
    }

    public void updateValue(Object value) {
        Group g = cur;
        if (g.fresh && g.slotCursor <= g.slots.size()) {
            // Inserting with no read of this slot first (Updater.set does so): the value takes the next slot.
            g.slotCursor++;
        }
        int i = g.slotCursor - 1;
        if (i >= 0 && i < g.slots.size()) {
            Object old = g.slots.set(i, value);
            if (old != value) {
                forget(old);
                remembered(value);
            }
        } else {
            while (g.slots.size() < i) {
                g.slots.add(EMPTY);
            }
            g.slots.add(value);
            remembered(value);
        }
    }

    private void remembered(Object value) {
        if (CompositionCore.observesRemembering(value)) {
            composition.rememberQueue.add(value);
        }
    }

    private void forget(Object value) {
        if (CompositionCore.observesRemembering(value)) {
            if (!composition.rememberQueue.remove(value)) {
                composition.forgetQueue.add(value);
            } else {
                CompositionCore.abandoned(value);
            }
        }
    }

    @Override
    public Object rememberedValue() {
        return nextSlot();
    }

    @Override
    public void updateRememberedValue(Object value) {
        updateValue(value);
    }

    @Override
    public boolean changed(Object value) {
        if (!Objects.equals(nextSlot(), value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean changedInstance(Object value) {
        if (nextSlot() != value) {
            updateValue(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean changed(boolean value) {
        return changed(Boolean.valueOf(value));
    }

    @Override
    public boolean changed(int value) {
        return changed(Integer.valueOf(value));
    }

    @Override
    public boolean changed(long value) {
        return changed(Long.valueOf(value));
    }

    @Override
    public boolean changed(float value) {
        return changed(Float.valueOf(value));
    }

    @Override
    public boolean changed(double value) {
        return changed(Double.valueOf(value));
    }

    // ---- the real Composer interface ----

    @Override
    public Applier<?> getApplier() {
        return applier;
    }

    @Override
    public boolean getInserting() {
        return cur.fresh;
    }

    @Override
    public boolean getSkipping() {
        if (cur.fresh || providersInvalid) {
            return false;
        }
        ScopeUpdate s = currentScope();
        return s == null || !s.invalidNow;
    }

    @Override
    public boolean getDefaultsInvalid() {
        return cur.fresh || providersInvalid;
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        return currentScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return currentScope();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return cur.keyHash;
    }

    @Override
    public int getCompoundKeyHash() {
        return Long.hashCode(cur.keyHash);
    }

    @Override
    public void startReplaceableGroup(int key) {
        startGroup(key, null, false);
    }

    @Override
    public void endReplaceableGroup() {
        finishGroup();
    }

    @Override
    public void startReplaceGroup(int key) {
        startGroup(key, null, false);
    }

    @Override
    public void endReplaceGroup() {
        finishGroup();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    @Override
    public void endMovableGroup() {
        finishGroup();
    }

    @Override
    public void startDefaults() {
        startGroup(DEFAULTS_KEY, null, false);
    }

    @Override
    public void endDefaults() {
        finishGroup();
    }

    @Override
    public Composer startRestartGroup(int key) {
        Group g = startGroup(key, null, false);
        ScopeUpdate s = g.scope;
        if (s == null) {
            s = new ScopeUpdate(composition, g);
            g.scope = s;
        }
        s.invalidNow = composition.invalid.remove(s) || s.forced;
        s.forced = false;
        scopeStack.add(s);
        return this;
    }

    /** Returns the composer itself, for callers that chain on the started restart group. */
    @Override
    public ScopeUpdate endRestartGroup() {
        // Compose's endRestartGroup returns null when the scope was never used; this core always
        // returns the scope it pops from scopeStack, and clears its invalidNow first.
        ScopeUpdate s = scopeStack.remove(scopeStack.size() - 1);
        s.invalidNow = false;
        finishGroup();
        return s;
    }

    final ScopeUpdate currentScope() {
        return scopeStack.isEmpty() ? null : scopeStack.get(scopeStack.size() - 1);
    }

    /** ComposableLambdaImpl's name for endRestartGroup: ends the lambda's restart group and returns its scope. */
    public Recomposer getCurrentScope() {
        return endRestartGroup();
    }

    public Recomposer getCurrentScopeOrNull() {
        return currentScope();
    }

    /** Where the composer reads (Compose's reader as its change-list writer reads it). */
    public final PositionTracker tracker = new PositionTracker();
    /** The change-list writer (Compose's changeListWriter): the core applies changes at once, so its list stays empty unless a caller writes one. */
    public final ListUpdateBatcher M = new ListUpdateBatcher(this, new ListWriter());
    /** The insert table (Compose's insertTable), set while a nested composition writes elsewhere. */
    public SlotTable G = new SlotTable();
    /** The composition's own table (Compose's slotTable), which a failing remember callback's context is searched in. */
    public SlotTable slotTable = new SlotTable();
    /** The composition's source information (Compose's sourceInformation), given with a failure's context. */
    public Object sourceInfo;

    /** The trace of the compositions this one is nested in (Compose's parentStackTrace): the core keeps none. */
    public java.util.List parentPath() {
        return EmptyList.INSTANCE;
    }
    /** The node index stack of the nested composition (Compose's nodeIndexStack), null when none. */
    public int[] o;
    /** The queued insert fix-ups (Compose's insertFixups), null when none. */
    public SavedState v;

    /**
     * Compose's invokeMovableContentLambda: content's lambda with parameter, in a movable group keyed
     * by content, under locals. force is whether it runs even when its parameter did not change;
     * the core always runs it.
     */
    public void F(androidx.compose.runtime.MovableContent content, PersistentSetMap locals, Object parameter, boolean force) {
        startMovableGroup(MOVABLE_CONTENT_KEY, content);
        nextSlot();
        updateValue(parameter);
        cur.locals = locals;
        ((kotlin.jvm.functions.Function3) content.getContent()).invoke(parameter, this, 0);
        endMovableGroup();
    }

    static final int MOVABLE_CONTENT_KEY = 126;

    @Override
    public void insertMovableContent(androidx.compose.runtime.MovableContent<?> value, Object parameter) {
        // The core moves no content between places: it composes it here, in its movable group.
        F(value, cur.locals, parameter, false);
    }

    /**
     * Compose moves the referenced movable content between places here; this core supports no such
     * move, so any call throws.
     */
    @Override
    public void insertMovableContentReferences(java.util.List references) {
        throw new UnsupportedOperationException("movable content");
    }

    /**
     * Compose records source information into the slot table when collection is enabled; this
     * method and the three after it record nothing, so tooling gets no source data from this core.
     */
    @Override
    public void sourceInformation(String sourceInformation) {
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
    }

    @Override
    public void sourceInformationMarkerEnd() {
    }

    @Override
    public void disableSourceInformation() {
    }

    @Override
    public void skipToGroupEnd() {
        skipGroupContent();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        // changed is not read: Compose deactivates the group's content when changed is true, while
        // here the rest of the group is always skipped with its earlier nodes and slots kept.
        skipGroupContent();
    }

    /**
     * The app's lambda bodies skip under this name (MediaInfoSection, IntBlockCallback, LogScreen...): as skipToGroupEnd,
     * the rest of the current group keeps its earlier output (skipping only its next child dropped the others).
     */
    @Override
    public void skipCurrentGroup() {
        skipGroupContent();
    }

    @Override
    public void startNode() {
        startGroup(NODE_KEY, null, true);
    }

    @Override
    public void startReusableNode() {
        startGroup(NODE_KEY, null, true);
    }

    /**
     * Compose queues the node's creation into its change list for apply time; here the factory
     * runs, insertTopDown and down happen at once, at the position saved when the node group
     * started.
     */
    @Override
    public void createNode(Function0 factory) {
        Group g = cur;
        Object node = factory.invoke();
        g.node = node;
        applier.insertTopDown(g.savedNodePos, node);
        applier.down(node);
    }

    @Override
    public void useNode() {
        applier.down(cur.node);
    }

    @Override
    public void endNode() {
        finishGroup();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    @Override
    public void endReusableGroup() {
        finishGroup();
    }

    /**
     * Compose switches its reusing mode in these two methods; this core keeps no reuse mode, so
     * both do nothing and reusable groups and nodes compose like ordinary ones.
     */
    @Override
    public void disableReusing() {
    }

    @Override
    public void enableReusing() {
    }

    @Override
    public int getCurrentMarker() {
        return cur.depth;
    }

    @Override
    public void endToMarker(int marker) {
        while (cur.depth > marker) {
            if (cur.scope != null && currentScope() == cur.scope) {
                endRestartGroup();
            } else {
                finishGroup();
            }
        }
    }

    @Override
    public void apply(Object value, Function2 block) {
        // Compose records the block into its change list to run when changes are applied; here it
        // runs at once on the applier's current node, so the node must already be down (createNode
        // or useNode).
        block.invoke(applier.getCurrent(), value);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        if (left == null) {
            return right;
        }
        if (right == null) {
            return left;
        }
        return new JoinedKey(left, right);
    }

    /** Two keys joined into one movable-group key. */
    static final class JoinedKey {
        final Object left;
        final Object right;

        JoinedKey(Object left, Object right) {
            this.left = left;
            this.right = right;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof JoinedKey && Objects.equals(left, ((JoinedKey) o).left) && Objects.equals(right, ((JoinedKey) o).right);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(left) * 31 + Objects.hashCode(right);
        }
    }

    /**
     * Compose marks the scope as used here, which decides whether endRestartGroup returns it; this
     * core does nothing, since its endRestartGroup returns every scope.
     */
    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope scope) {
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return parametersChanged || !getSkipping();
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    @Override
    public void recordSideEffect(Function0 effect) {
        composition.sideEffects.add(effect);
    }

    @Override
    public PersistentSetMap getCurrentCompositionLocalMap() {
        return cur.locals;
    }

    @Override
    public Object consume(CompositionLocal local) {
        return cur.locals.get(local);
    }

    @Override
    public Object consume(ProvidableLocal local) {
        return local.read(cur.locals);
    }

    /** Opens a provider group whose map adds the given values; a changed map invalidates the content. */
    public void startProviders(Object[] values) {
        startGroup(PROVIDER_KEY, null, false);
        Group g = cur;
        PersistentSetMap map = g.locals;
        for (Object v : values) {
            map = map.with(v);
        }
        Object old = nextSlot();
        if (old instanceof PersistentSetMap && !old.equals(map)) {
            providersInvalid = true;
        }
        if (old != EMPTY && old instanceof PersistentSetMap && old.equals(map)) {
            map = (PersistentSetMap) old;
        } else {
            updateValue(map);
        }
        g.locals = map;
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        startProviders((Object[]) values);
    }

    @Override
    public void endProviders() {
        finishGroup();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        startProviders(new Object[]{value});
    }

    @Override
    public void endProvider() {
        finishGroup();
    }

    /**
     * Compose returns the slot table's composition data for tooling; this core keeps its groups in
     * its own tree and throws instead.
     */
    @Override
    public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        throw new UnsupportedOperationException("composition data");
    }

    @Override
    public void collectParameterInformation() {
    }

    @Override
    public androidx.compose.runtime.CancellationHandle scheduleFrameEndCallback(Function0 action) {
        composition.sideEffects.add(action);
        return () -> composition.sideEffects.remove(action);
    }

    @Override
    public CompositionCore.Context buildContext() {
        return new CompositionCore.Context(composition, cur.locals, cur.keyHash);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return composition.effectContext();
    }

    /**
     * Compose returns the composition this composer belongs to; this core throws, even though its
     * composition field holds a CompositionCore.
     */
    @Override
    public androidx.compose.runtime.ControlledComposition getComposition() {
        throw new UnsupportedOperationException("controlled composition");
    }

    // ---- recomposition ----

    /** Runs one invalid scope again in place: positions the applier and cursors at its group. */
    final void recompose(ScopeUpdate s) {
        Group g = s.group;
        int oldCount = g.contribution();
        int pos = 0;
        Group x = g;
        while (!x.parent.isNode) {
            Group p = x.parent;
            for (Group c : p.children) {
                if (c == x) {
                    break;
                }
                pos += c.contribution();
            }
            x = p;
        }
        Group nodeParent = x.parent;
        for (Group c : nodeParent.children) {
            if (c == x) {
                break;
            }
            pos += c.contribution();
        }
        ArrayList<Object> path = new ArrayList<>();
        for (Group n = nodeParent; n != root; n = n.parent) {
            if (n.isNode) {
                path.add(0, n.node);
            }
        }
        for (Object n : path) {
            applier.down(n);
        }
        Group parent = g.parent;
        cur = parent;
        parent.childCursor = parent.children.indexOf(g);
        nodePos = pos;
        providersInvalid = false;
        s.forced = true;
        sync();
        s.restart(this);
        int delta = g.contribution() - oldCount;
        for (Group p = g.parent; delta != 0 && !p.isNode; p = p.parent) {
            p.nodeCount += delta;
        }
        for (int i = 0; i < path.size(); i++) {
            applier.up();
        }
        cur = root;
        sync();
    }

    /** The first pass, or a full pass again: content runs under one root group. */
    final void composeRoot(Function2 content) {
        cur = root;
        root.childCursor = 0;
        root.slotCursor = 0;
        nodePos = 0;
        sync();
        startGroup(100, null, false);
        if (content != null) {
            content.invoke(this, 1);
        }
        finishGroup();
        removeRest(root);
        cur = root;
        sync();
    }

    // ---- aliases of the first commit's callers (obfuscated and readable names) ----

    public boolean h(Object value) { return changed(value); }
    public boolean j(Object value) { return changedInstance(value); }
    public boolean i(boolean value) { return changed(value); }
    public boolean f(int value) { return changed(value); }
    public boolean g(long value) { return changed(value); }
    public boolean e(float value) { return changed(value); }
    public boolean changedBoolean(boolean value) { return changed(value); }
    public boolean changedInt(int value) { return changed(value); }
    public boolean changedLong(long value) { return changed(value); }
    public boolean changedFloat(float value) { return changed(value); }
    public boolean changedFlag(boolean value) { return changed(value); }
    public boolean changedValue(Object value) { return changed(value); }
    public boolean hasChanged(Object value) { return changed(value); }
    public boolean hasIntChanged(int value) { return changed(value); }
    public boolean hasInstanceChanged(Object value) { return changedInstance(value); }
    public boolean U(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean shouldRun(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean shouldRender(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean shouldCompose(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean skipping(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public void X() { skipToGroupEnd(); }
    public void skipRest() { skipToGroupEnd(); }
    public void skipGroup() { skipToGroupEnd(); }
    public void d0(int key) { startReplaceGroup(key); }
    public void beginGroup(int key) { startReplaceGroup(key); }
    public void openGroup(int key) { startReplaceGroup(key); }
    public void startGroupSection(int key) { startReplaceGroup(key); }
    public void startGroup(int key) { startReplaceGroup(key); }
    public void startGroup(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    public void startGroupWithKey(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    public void startKeyed(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    public void b0(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    public Composer e0(int key) { return startRestartGroup(key); }
    public ScopeUpdate v() { return endRestartGroup(); }
    /** Ends the current group; true ends a node group (the applier goes up). */
    public void s(boolean isNode) { endGroup(); }
    public void u() { endGroup(); }
    /**
     * isNode is not read: whether the applier goes up depends on how the current group was
     * started, while Compose's own end(isNode) acts on the argument.
     */
    public void end(boolean isNode) { endGroup(); }
    public void endReplaceableGroup(boolean isNode) { endGroup(); }
    public void endGroup(boolean isNode) { endGroup(); }
    public void closeGroup(boolean isNode) { endGroup(); }
    public void endGroupSection(boolean isNode) { endGroup(); }
    public void endGroup() { finishGroup(); }
    public Object P() { return nextSlot(); }
    public Object remembered() { return nextSlot(); }
    public Object nextRemembered() { return nextSlot(); }
    public Object getValue() { return nextSlot(); }
    public void n0(Object value) { updateValue(value); }
    public void updateRemembered(Object value) { updateValue(value); }
    public void remember(Object value) { updateValue(value); }
    public void saveRemembered(Object value) { updateValue(value); }
    public void recordValue(Object value) { updateValue(value); }
    public void g0() { startReusableNode(); }
    public void openNode() { startNode(); }
    public void m(Function0 factory) { createNode(factory); }
    public void makeNode(Function0 factory) { createNode(factory); }
    public void q0() { useNode(); }
    public void reuseNode() { useNode(); }
    public PersistentSetMap n() { return cur.locals; }
    public PersistentSetMap currentLocals() { return cur.locals; }
    public PersistentSetMap currentLocalMap() { return cur.locals; }
    public PersistentSetMap localsMap() { return cur.locals; }
    public PersistentSetMap locals() { return cur.locals; }
    public PersistentSetMap currentCompositionLocals() { return cur.locals; }
    public PersistentSetMap currentCompositionLocalMap() { return cur.locals; }
    public PersistentSetMap currentCompositionLocalScope() { return cur.locals; }
    public PersistentSetMap currentApplier() { return cur.locals; }
    public Object l(ProvidableLocal local) { return consume(local); }
    public Object current(ProvidableLocal local) { return consume(local); }
    public Object read(ProvidableLocal local) { return consume(local); }
    public Object readLocal(ProvidableLocal local) { return consume(local); }
    public Object G(Object left, Object right) { return joinKey(left, right); }
    public boolean B() { return getDefaultsInvalid(); }
    /** getSkipping under its obfuscated name. */
    public boolean D() { return getSkipping(); }
    public void Z() { startDefaults(); }
    public void t() { endDefaults(); }
}
