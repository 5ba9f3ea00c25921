/*
 * Adapts one of two owner types to the density interface, with kind choosing which one. For kind
 * 0, font scale, density, layout direction and viewport width come from a LayoutNodeState; for any
 * other kind they come from a kc owner. For kind 0, an alignment-line lookup walks from the owner
 * node up through its parents. At each node it reads stored alignment values, and where a node has
 * a provider and a filter, it can compute a value under snapshot observation. Whichever node
 * supplies the value records the owner as dependent on it. Any nonzero kind uses the base class's
 * alignment lookup.
 */
package unnamed;

public final class DensityDelegate extends BaseDensity {
    /**
     * Every method casts owner according to kind, so a kind that does not match the owner's type
     * fails with ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public DensityDelegate(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final float getFontScale() {
        Object target = this.owner;
        switch (this.kind) {
            case 0:
                return ((LayoutNodeState) target).getFontScale();
            default:
                return ((kc) target).getDensity().Y();
        }
    }

    @Override
    public final float getDensity3() {
        Object target = this.owner;
        switch (this.kind) {
            case 0:
                return ((LayoutNodeState) target).getDensity();
            default:
                return ((kc) target).getDensity().a();
        }
    }

    @Override
    public float getAlignmentLine(LayoutKey layoutKey) {
        switch (this.kind) {
            case 0: {
                // A provider on the key itself takes precedence over the whole parent walk and is
                // called with NaN as its default.
                SuspendFunction2 provider = layoutKey.provider;
                float result = Float.NaN;
                if (provider != null) {
                    return ((Number) provider.invoke(this, Float.NaN)).floatValue();
                }
                LayoutNodeState layoutNodeState = (LayoutNodeState) this.owner;
                // When alignment is disabled on the owner, the method returns NaN at once, without
                // walking ancestors or recording any dependency.
                if (layoutNodeState.alignmentDisabled) {
                    return result;
                }
                // intRef.k holds the node currently being examined. It starts at the owner and
                // moves to each parent in turn.
                lg5 intRef = new lg5(0);
                intRef.k = layoutNodeState;
                // Walk up the parents until one of them has a value for the key
                while (true) {
                    LookupTable lookupTable = ((LayoutNodeState) intRef.k).alignmentValues;
                    int index;
                    // Searches the keys array for the key and reads the float at the same index in
                    // the parallel values array. A missing table or key gives NaN, which the loop
                    // treats as "no value here".
                    float value = lookupTable != null && (index = CollectionUtils.indexOf((LayoutKey[]) lookupTable.keys, layoutKey)) >= 0 ? ((float[]) lookupTable.values)[index] : Float.NaN;
                    boolean isMissing = Float.isNaN(value);
                    Object currentObject = intRef.k;
                    // On a hit, the owner is registered as dependent on the node that answered.
                    // The raw value is then resolved using that node's position and the owner's
                    // position.
                    if (!isMissing) {
                        ((LayoutNodeState) currentObject).addAlignmentDependency(layoutNodeState.getLayoutNode(), layoutKey);
                        return layoutKey.resolve(value, ((LayoutNodeState) intRef.k).getPosition(), layoutNodeState.getPosition());
                    }
                    LayoutNodeState current = (LayoutNodeState) currentObject;
                    SuspendFunction2 aggregatedState = current.alignmentProvider;
                    // A node with no stored value can still compute one, but only when it has a
                    // provider and its filter accepts this key.
                    if (aggregatedState != null) {
                        th2 filter = current.alignmentFilter;
                        if (filter != null && (Boolean) filter.a(layoutKey)) {
                            LayoutNodeState observedNode = (LayoutNodeState) intRef.k;
                            w84 observers = observedNode.alignmentObservers;
                            // The per-node observer map is created lazily, the first time a
                            // provider is used on that node.
                            if (observers == null) {
                                long[] emptyGroup = ScatterMapTables.emptyGroup;
                                observers = new w84();
                                observedNode.alignmentObservers = observers;
                            }
                            Object entryObject = observers.g(layoutKey);
                            // Each node keeps one observer entry per key, and the entry's layout
                            // result is refreshed on every lookup.
                            if (entryObject == null) {
                                entryObject = new SnapshotObserverEntry(observedNode.getLayoutResult(), observedNode, layoutKey);
                                observers.m(layoutKey, entryObject);
                            }
                            SnapshotObserverEntry entry = (SnapshotObserverEntry) entryObject;
                            entry.layoutResult = observedNode.getLayoutResult();
                            vk4 attachedOwner = layoutNodeState.getLayoutNode().y;
                            // The provider runner is registered only if a snapshot observer can be
                            // reached through the owner's layout node. Otherwise no observation is
                            // set up here.
                            if (attachedOwner != null) {
                                SnapshotObserver snapshotObserver = ((kc) attachedOwner).getSnapshotObserver();
                                if (snapshotObserver != null) {
                                    ActionRunner runner = new ActionRunner(aggregatedState, intRef, layoutKey, 6);
                                    snapshotObserver.stateObserver.d(entry, LayoutNodeState.onAlignmentChanged, runner);
                                }
                            }
                            ((LayoutNodeState) intRef.k).addAlignmentDependency(layoutNodeState.getLayoutNode(), layoutKey);
                            LookupTable updatedTable = ((LayoutNodeState) intRef.k).alignmentValues;
                            int updatedIndex;
                            // The table is read again because the provider step may have stored a
                            // value for this key on the node.
                            value = updatedTable != null && (updatedIndex = CollectionUtils.indexOf((LayoutKey[]) updatedTable.keys, layoutKey)) >= 0 ? ((float[]) updatedTable.values)[updatedIndex] : Float.NaN;
                            if (!Float.isNaN(value)) {
                                return layoutKey.resolve(value, ((LayoutNodeState) intRef.k).getPosition(), layoutNodeState.getPosition());
                            }
                        }
                    }
                    // When neither the table nor the provider yields a value, the walk moves to
                    // the parent. A null parent ends the loop at the root.
                    LayoutNodeState parent = ((LayoutNodeState) intRef.k).getParent();
                    if (parent == null) {
                        break;
                    }
                    intRef.k = parent;
                }
                ((LayoutNodeState) intRef.k).addAlignmentDependency(layoutNodeState.getLayoutNode(), layoutKey);
                return result;
            }
            default:
                return super.getAlignmentLine(layoutKey);
        }
    }

    @Override
    public final LayoutDirection2 getLayoutDirection2() {
        Object target = this.owner;
        switch (this.kind) {
            case 0:
                return ((LayoutNodeState) target).getLayoutDirection();
            default:
                return ((kc) target).getLayoutDirection_2();
        }
    }

    @Override
    public final int getViewportWidth() {
        Object target = this.owner;
        switch (this.kind) {
            case 0:
                return ((LayoutNodeState) target).getViewportWidth();
            default:
                return ((kc) target).getRoot().R.p.k;
        }
    }
}
