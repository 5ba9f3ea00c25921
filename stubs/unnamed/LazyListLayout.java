// Stands in for Compose's LazyColumn and LazyRow (LazyList with its measure): composes the items around the scroll position as the state's window says, measures and places those in the viewport from the first visible item, and brings a focused item into view.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class LazyListLayout {
    static final int LIST_KEY = -1390613186;
    static final int ITEM_KEY = 1229513712;
    /** How many items beyond each end of the viewport, and each side of the focused item, are composed and laid out, so that a D-pad move finds the next one. */
    static final int BEYOND_BOUNDS_ITEMS = 1;
    /** The measure policy of an item's own node: its content stacked from the top start. */
    static final j20 ITEM_POLICY = new j20(ua.TopStart, false);
    /** What the item contents are composed with (LazyItemScope). */
    public static final Object ITEM_SCOPE = new wa3() {
    };

    private LazyListLayout() {
    }

    /**
     * A lazy list: content declares the items (on a LazyListScope); those around the scroll
     * position of state are composed, each in a node of its own keyed by the item's key.
     * Paddings and spacing are in dp; crossAlignment is a qz (column) or rz (row), null for start.
     */
    public static void LazyList(Modifier2 modifier, pd3 state, float startPadding, float topPadding, float endPadding,
                                float bottomPadding, boolean reverseLayout, boolean vertical, float spacing,
                                Object crossAlignment, Function1 content, Composer composer) {
        composer.startReplaceGroup(LIST_KEY);
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        int count = scope.itemCount;
        IntRange window = (IntRange) state.window.getValue();
        int first = Math.max(0, Math.min(window.getFirst(), count));
        int last = Math.max(first, Math.min(window.getLast() + 1, count));
        // The item that holds the focus stays composed wherever items before it came or went, as Compose keeps the lazy
        // item of a focused focusable pinned, by its key.
        Object pinnedKey = state.l != null && state.l.measurePolicy instanceof Policy ? ((Policy) state.l.measurePolicy).focusedKey(state.l) : null;
        int pinnedAt = pinnedKey == null ? -1 : scope.indexOfKey(pinnedKey);
        if (pinnedAt >= 0) {
            first = Math.min(first, pinnedAt);
            last = Math.max(last, pinnedAt + 1);
        }
        Policy policy = new Policy(state, scope, first, last - first, vertical, reverseLayout,
                startPadding, topPadding, endPadding, bottomPadding, spacing, crossAlignment);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, policy);
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, modifier != null ? modifier : DefaultModifier.instance);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        for (int index = first; index < last; index++) {
            composer.startMovableGroup(ITEM_KEY, scope.keyAt(index));
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(PlaybackNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, ITEM_POLICY);
            NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
            NodeUpdater.set(PlaybackNode.SetModifier, composer, DefaultModifier.instance);
            scope.composeItem(ITEM_SCOPE, index, composer);
            composer.endNode();
            composer.endMovableGroup();
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** Measures and places a lazy list's composed items (those of window first..first + composed). */
    public static final class Policy implements LayoutPolicy, Scrolling {
        final pd3 state;
        final LazyListScope scope;
        final int first;
        final int composed;
        final boolean vertical;
        final boolean reverse;
        final float startPadding;
        final float topPadding;
        final float endPadding;
        final float bottomPadding;
        final float spacing;
        final Object crossAlignment;

        Policy(pd3 state, LazyListScope scope, int first, int composed, boolean vertical, boolean reverse,
               float startPadding, float topPadding, float endPadding, float bottomPadding, float spacing, Object crossAlignment) {
            this.state = state;
            this.scope = scope;
            this.first = first;
            this.composed = composed;
            this.vertical = vertical;
            this.reverse = reverse;
            this.startPadding = startPadding;
            this.topPadding = topPadding;
            this.endPadding = endPadding;
            this.bottomPadding = bottomPadding;
            this.spacing = spacing;
            this.crossAlignment = crossAlignment;
        }

        @Override
        public pd3 state() {
            return state;
        }

        @Override
        public boolean vertical() {
            return vertical;
        }

        @Override
        public boolean reverse() {
            return reverse;
        }

        @Override
        public ew3 e(fw3 measureScope, List measurables, long constraints) {
            if (measureScope instanceof Invalidator) {
                state.l = ((Invalidator) measureScope).layoutNode;
            }
            int mainMax = vertical ? ConstraintsHolder.maxHeight(constraints) : ConstraintsHolder.maxWidth(constraints);
            int crossMax = vertical ? ConstraintsHolder.maxWidth(constraints) : ConstraintsHolder.maxHeight(constraints);
            if (mainMax == ConstraintsHolder.Infinity) {
                throw new IllegalStateException((vertical ? "Vertically" : "Horizontally")
                        + " scrollable component was measured with an infinity maximum " + (vertical ? "height" : "width")
                        + " constraints, which is disallowed.");
            }
            int before = measureScope.t0(vertical ? topPadding : startPadding);
            int after = measureScope.t0(vertical ? bottomPadding : endPadding);
            int crossBefore = measureScope.t0(vertical ? startPadding : topPadding);
            int crossAfter = measureScope.t0(vertical ? endPadding : bottomPadding);
            int gap = measureScope.t0(spacing);
            int count = scope.itemCount;
            int available = Math.max(0, mainMax - before - after);
            int crossRoom = crossMax == ConstraintsHolder.Infinity ? crossMax : Math.max(0, crossMax - crossBefore - crossAfter);
            long childConstraints = vertical
                    ? kw0.createConstraints(0, crossRoom, 0, ConstraintsHolder.Infinity)
                    : kw0.createConstraints(0, ConstraintsHolder.Infinity, 0, crossRoom);
            lr4[] measured = new lr4[composed];
            UnitMeasurer measurer = (index) -> {
                int at = index - first;
                if (at < 0 || at >= composed) {
                    return -1;
                }
                if (measured[at] == null) {
                    measured[at] = ((yv3) measurables.get(at)).t(childConstraints);
                }
                return mainSize(measured[at]);
            };
            int startIndex = count == 0 ? 0 : Math.min(state.h(), count - 1);
            Object firstKey = state.lastKnownFirstItemKey;
            if (firstKey != null && count > 0) {
                int moved = scope.indexOfKey(firstKey);
                if (moved >= 0) {
                    startIndex = moved;
                }
            }
            int startUnit = startIndex;
            Layout layout = count == 0 ? new Layout(0, 0, 0f, false, 0, 0)
                    : Snapshot.Companion.withoutReadObservation(() -> measureUnits(measurer, count, startUnit, state.i(), state.h, available, gap, before));
            ArrayList<VisibleItem> laidOut = new ArrayList<>();
            for (int i = 0; i < layout.units.size(); i++) {
                int index = layout.units.get(i);
                lr4 placeable = measured[index - first];
                laidOut.add(new VisibleItem(index, scope.keyAt(index), scope.contentTypeAt(index), layout.offsets.get(i),
                        mainSize(placeable), vertical ? placeable.width : placeable.height, placeable));
            }

            // Widen or move the composed window so that it covers what the layout needed, and an
            // item beyond each end of the viewport; the item that holds the focus stays composed
            // too, as Compose pins it (a focused focusable pins its lazy item), wherever it moved,
            // with an item beyond it each way, as Compose's beyond-bounds layout gives a focus search.
            if (count > 0) {
                int wantFirst = Math.max(0, Math.min(layout.firstUnit, layout.neededFirst) - BEYOND_BOUNDS_ITEMS);
                int wantLast = Math.min(count, Math.max(layout.lastUnit, layout.neededLast) + 1 + BEYOND_BOUNDS_ITEMS);
                int pinned = measureScope instanceof Invalidator ? focusedItem(((Invalidator) measureScope).layoutNode) : -1;
                if (pinned >= 0 && pinned < count) {
                    wantFirst = Math.min(wantFirst, Math.max(0, pinned - BEYOND_BOUNDS_ITEMS));
                    wantLast = Math.max(wantLast, Math.min(count, pinned + 1 + BEYOND_BOUNDS_ITEMS));
                }
                IntRange want = new IntRange(wantFirst, wantLast - 1);
                if (!want.equals(Snapshot.Companion.withoutReadObservation(state.window::getValue))) {
                    state.window.setValue(want);
                }
            }

            int crossUsed = 0;
            for (VisibleItem item : laidOut) {
                crossUsed = Math.max(crossUsed, item.crossSize);
            }
            int crossSize = crossUsed + crossBefore + crossAfter;
            int mainUsed = before + layout.contentEnd + after;
            int width = kw0.constrainWidth(constraints, vertical ? crossSize : Math.min(mainUsed, mainMax));
            int height = kw0.constrainHeight(constraints, vertical ? Math.min(mainUsed, mainMax) : crossSize);
            int mainSize = vertical ? height : width;
            int crossLayout = vertical ? width : height;

            ArrayList<VisibleItem> visible = new ArrayList<>();
            int viewportEnd = mainSize - before;
            for (VisibleItem item : laidOut) {
                if (item.offset + item.size > -before && item.offset < viewportEnd) {
                    visible.add(item);
                }
            }
            LayoutInfo2 result = new LayoutInfo2(visible, mainSize, count, before, after, gap, vertical, reverse,
                    layout.firstUnit, layout.firstOffset, layout.canScrollForward, layout.consumed);
            state.g(result, false, false);

            e93 direction = measureScope.getLayoutDirection();
            return measureScope.I(width, height, null, (th2) placement -> {
                kr4 place = (kr4) placement;
                for (VisibleItem item : laidOut) {
                    int main = before + item.offset;
                    if (reverse) {
                        main = mainSize - main - item.size;
                    }
                    int cross = crossBefore + crossOffset(item.crossSize, crossLayout - crossBefore - crossAfter, direction);
                    if (vertical) {
                        place.place(item.placeable, cross, main);
                    } else {
                        place.place(item.placeable, main, cross);
                    }
                }
                return kotlin.Unit.INSTANCE;
            });
        }

        /** The key of the composed item of the list node that holds the focused target, or null. */
        Object focusedKey(PlaybackNode list) {
            int at = focusedItem(list);
            return at < 0 ? null : scope.keyAt(at);
        }

        /** The index of the composed item of the list node that holds the focused target, or -1. */
        int focusedItem(PlaybackNode list) {
            df2 focused = list.owner == null ? null : list.owner.focusOwner.getActiveFocusTarget();
            for (PlaybackNode n = focused == null ? null : focused.layoutNode; n != null; n = n.getParentNode()) {
                if (n.getParentNode() == list) {
                    int at = list.getChildren().indexOf(n);
                    return at < 0 || at >= composed ? -1 : first + at;
                }
            }
            return -1;
        }

        private int crossOffset(int size, int space, e93 direction) {
            if (crossAlignment instanceof qz) {
                return ((qz) crossAlignment).a(size, space, direction);
            }
            if (crossAlignment instanceof rz) {
                return ((rz) crossAlignment).a(size, space);
            }
            return 0;
        }

        private int mainSize(lr4 placeable) {
            return vertical ? placeable.height : placeable.width;
        }
    }

    /** The measure policy of a lazy layout that scrolls: its state and how it runs. */
    public interface Scrolling {
        pd3 state();

        boolean vertical();

        boolean reverse();
    }

    /** Measures a unit of a lazy layout (an item of a list, a line of a grid). */
    public interface UnitMeasurer {
        /** The unit's size along the layout, or -1 when it is not composed. */
        int mainSize(int unit);
    }

    /** Where measureUnits laid the units out. */
    public static final class Layout {
        public final int firstUnit;
        public final int firstOffset;
        public final float consumed;
        public final boolean canScrollForward;
        public final int contentEnd;
        public final int lastUnit;
        /** The units laid out, in order, and their offsets from the start of the content. */
        public final ArrayList<Integer> units = new ArrayList<>();
        public final ArrayList<Integer> offsets = new ArrayList<>();
        int neededFirst;
        int neededLast;

        Layout(int firstUnit, int firstOffset, float consumed, boolean canScrollForward, int contentEnd, int lastUnit) {
            this.firstUnit = firstUnit;
            this.firstOffset = firstOffset;
            this.consumed = consumed;
            this.canScrollForward = canScrollForward;
            this.contentEnd = contentEnd;
            this.lastUnit = lastUnit;
            this.neededFirst = firstUnit;
            this.neededLast = lastUnit;
        }
    }

    /**
     * Lays count units out from firstUnit, scrolled out by firstOffset, after the pending scroll
     * (positive moves toward the start): units fill the viewport (available pixels); a scroll past
     * either end is held back at that end. The units composed beyond each end (up to the first one
     * not composed) are laid out next to the others, outside the viewport. Units the measurer cannot give are noted as needed. The first unit
     * is the first that ends past the before padding (a zero-size one at the top stays first).
     */
    public static Layout measureUnits(UnitMeasurer measurer, int count, int firstUnit, int firstOffset, float pending,
                                      int available, int gap, int before) {
        int neededFirst = firstUnit;
        int neededLast = firstUnit;
        int wanted = Math.round(pending);
        int applied = wanted;
        firstOffset -= applied;
        while (firstOffset < 0 && firstUnit > 0) {
            int previous = measurer.mainSize(firstUnit - 1);
            neededFirst = Math.min(neededFirst, firstUnit - 1);
            if (previous < 0) {
                break;
            }
            firstUnit--;
            firstOffset += previous + gap;
        }
        if (firstOffset < 0) {
            applied += firstOffset;
            firstOffset = 0;
        }
        while (firstUnit < count - 1) {
            int size = measurer.mainSize(firstUnit);
            if (size < 0) {
                neededLast = Math.max(neededLast, firstUnit);
                break;
            }
            if (firstOffset < size + gap + before) {
                break;
            }
            firstOffset -= size + gap;
            firstUnit++;
        }
        ArrayList<Integer> units = new ArrayList<>();
        ArrayList<Integer> sizes = new ArrayList<>();
        int position = -firstOffset;
        int unit = firstUnit;
        boolean complete = true;
        while (unit < count && position < available) {
            int size = measurer.mainSize(unit);
            neededLast = Math.max(neededLast, unit);
            if (size < 0) {
                complete = false;
                break;
            }
            units.add(unit);
            sizes.add(size);
            position += size + gap;
            unit++;
        }
        // A scroll past the end is taken back: the last unit ends at the viewport's end, with the
        // units before the first filling the space, as far as there are any.
        if (complete && unit >= count && !units.isEmpty()) {
            int shortfall = available - (position - gap);
            if (shortfall > 0 && (firstUnit > 0 || firstOffset > 0)) {
                int back = Math.min(shortfall, firstOffset);
                firstOffset -= back;
                shortfall -= back;
                applied += back;
                while (shortfall > 0 && firstUnit > 0) {
                    int previous = measurer.mainSize(firstUnit - 1);
                    neededFirst = Math.min(neededFirst, firstUnit - 1);
                    if (previous < 0) {
                        break;
                    }
                    firstUnit--;
                    int size = previous + gap;
                    int take = Math.min(shortfall, size);
                    firstOffset = size - take;
                    shortfall -= take;
                    applied += take;
                    units.add(0, firstUnit);
                    sizes.add(0, previous);
                }
                position = -firstOffset;
                for (int size : sizes) {
                    position += size + gap;
                }
            }
        }
        int contentEnd = units.isEmpty() ? 0 : position - gap;
        int lastUnit = units.isEmpty() ? firstUnit : units.get(units.size() - 1);
        boolean canScrollForward = lastUnit < count - 1 || contentEnd > available;
        // Unless an end held the scroll back (then the part that went its way), all of it counts as used, the fraction too: never
        // more than was pending, nor any with none pending (a move to an item near the end, held back there).
        float consumed = Math.signum(applied) == Math.signum(wanted) && Math.abs(applied) < Math.abs(wanted) ? applied : pending;
        Layout layout = new Layout(firstUnit, firstOffset, consumed, canScrollForward, Math.max(0, contentEnd), lastUnit);
        layout.neededFirst = neededFirst;
        layout.neededLast = Math.max(neededLast, lastUnit);
        for (int i = firstUnit - 1; i >= 0; i--) {
            int size = measurer.mainSize(i);
            if (size < 0) {
                break;
            }
            units.add(0, i);
            sizes.add(0, size);
        }
        int at = -firstOffset;
        for (int i = 0; i < units.size(); i++) {
            if (units.get(i) == firstUnit) {
                break;
            }
            at -= sizes.get(i) + gap;
        }
        for (int i = lastUnit + 1; i < count && !units.isEmpty(); i++) {
            int size = measurer.mainSize(i);
            if (size < 0) {
                break;
            }
            units.add(i);
            sizes.add(size);
        }
        for (int i = 0; i < units.size(); i++) {
            layout.units.add(units.get(i));
            layout.offsets.add(at);
            at += sizes.get(i) + gap;
        }
        return layout;
    }
}
