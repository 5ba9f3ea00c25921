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
    /** How many items beyond each end of the viewport are composed and laid out, so that a D-pad move finds the next one. */
    static final int BEYOND_BOUNDS_ITEMS = 1;
    /** The measure policy of an item's own node: its content stacked from the top start. */
    static final j20 ITEM_POLICY = new j20(ua.TopStart, false);
    /** What the item contents are composed with (LazyItemScope). */
    public static final Object ITEM_SCOPE = new Object();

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
    public static final class Policy implements LayoutPolicy {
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
            Measurer measurer = (index) -> {
                int at = index - first;
                if (at < 0 || at >= composed) {
                    return null;
                }
                if (measured[at] == null) {
                    measured[at] = ((yv3) measurables.get(at)).t(childConstraints);
                }
                return measured[at];
            };

            Layout layout = count == 0 ? new Layout(0, 0, new ArrayList<>(), 0f, false, -1, -1)
                    : Snapshot.Companion.withoutReadObservation(() -> measureItems(measurer, count, available, gap));

            // Widen or move the composed window so that it covers what the layout needed, and an
            // item beyond each end of the viewport.
            if (count > 0) {
                int wantFirst = Math.max(0, Math.min(layout.firstIndex, layout.neededFirst) - BEYOND_BOUNDS_ITEMS);
                int wantLast = Math.min(count, Math.max(layout.lastIndex, layout.neededLast) + 1 + BEYOND_BOUNDS_ITEMS);
                IntRange want = new IntRange(wantFirst, wantLast - 1);
                if (!want.equals(Snapshot.Companion.withoutReadObservation(state.window::getValue))) {
                    state.window.setValue(want);
                }
            }

            int crossUsed = 0;
            for (VisibleItem item : layout.items) {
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
            for (VisibleItem item : layout.items) {
                if (item.offset + item.size > -before && item.offset < viewportEnd) {
                    visible.add(item);
                }
            }
            LayoutInfo2 result = new LayoutInfo2(visible, mainSize, count, before, after, gap, vertical, reverse,
                    layout.firstIndex < 0 ? 0 : layout.firstIndex, layout.firstOffset, layout.canScrollForward, layout.consumed);
            state.g(result, false, false);

            e93 direction = measureScope.getLayoutDirection();
            return measureScope.I(width, height, null, (th2) placement -> {
                kr4 place = (kr4) placement;
                for (VisibleItem item : layout.items) {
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

        private int crossOffset(int size, int space, e93 direction) {
            if (crossAlignment instanceof qz) {
                return ((qz) crossAlignment).a(size, space, direction);
            }
            if (crossAlignment instanceof rz) {
                return ((rz) crossAlignment).a(size, space);
            }
            return 0;
        }

        /**
         * Lays the items out from the first visible one, after the pending scroll: items from the
         * first on fill the viewport; a scroll past either end is held back at that end.
         */
        Layout measureItems(Measurer measurer, int count, int available, int gap) {
            int firstIndex = Math.min(state.h(), count - 1);
            Object key = state.lastKnownFirstItemKey;
            if (key != null) {
                int moved = scope.indexOfKey(key);
                if (moved >= 0) {
                    firstIndex = moved;
                }
            }
            int neededFirst = firstIndex;
            int neededLast = firstIndex;
            float pending = state.h;
            int wanted = Math.round(pending);
            // The scroll applied: positive moves toward the start (the first item's offset shrinks).
            int applied = wanted;
            int firstOffset = state.i() - applied;
            // Step back over the items before the first while the scroll moved past its start.
            while (firstOffset < 0 && firstIndex > 0) {
                lr4 previous = measurer.measure(firstIndex - 1);
                neededFirst = Math.min(neededFirst, firstIndex - 1);
                if (previous == null) {
                    break;
                }
                firstIndex--;
                firstOffset += mainSize(previous) + gap;
            }
            if (firstOffset < 0) {
                applied += firstOffset;
                firstOffset = 0;
            }
            // Step over the items scrolled wholly out.
            while (firstIndex < count - 1) {
                lr4 item = measurer.measure(firstIndex);
                if (item == null) {
                    neededLast = Math.max(neededLast, firstIndex);
                    break;
                }
                if (firstOffset < mainSize(item) + gap) {
                    break;
                }
                firstOffset -= mainSize(item) + gap;
                firstIndex++;
            }
            ArrayList<VisibleItem> items = new ArrayList<>();
            int position = -firstOffset;
            int index = firstIndex;
            boolean complete = true;
            while (index < count && position < available) {
                lr4 item = measurer.measure(index);
                neededLast = Math.max(neededLast, index);
                if (item == null) {
                    complete = false;
                    break;
                }
                items.add(visibleItem(index, position, item));
                position += mainSize(item) + gap;
                index++;
            }
            // A scroll past the end is taken back: the last item ends at the viewport's end, with
            // the items before the first filling the space, as far as there are any.
            if (complete && index >= count && !items.isEmpty()) {
                int shortfall = available - (position - gap);
                if (shortfall > 0 && (firstIndex > 0 || firstOffset > 0)) {
                    int back = Math.min(shortfall, firstOffset);
                    firstOffset -= back;
                    shortfall -= back;
                    applied += back;
                    while (shortfall > 0 && firstIndex > 0) {
                        lr4 previous = measurer.measure(firstIndex - 1);
                        neededFirst = Math.min(neededFirst, firstIndex - 1);
                        if (previous == null) {
                            break;
                        }
                        firstIndex--;
                        int size = mainSize(previous) + gap;
                        int take = Math.min(shortfall, size);
                        firstOffset = size - take;
                        shortfall -= take;
                        applied += take;
                        items.add(0, visibleItem(firstIndex, 0, previous));
                    }
                    ArrayList<VisibleItem> again = new ArrayList<>();
                    int at = -firstOffset;
                    for (VisibleItem item : items) {
                        again.add(visibleItem(item.index, at, item.placeable));
                        at += item.size + gap;
                    }
                    items = again;
                    position = at;
                }
            }
            int contentEnd = items.isEmpty() ? 0 : position - gap;
            int lastIndex = items.isEmpty() ? firstIndex : items.get(items.size() - 1).index;
            boolean canScrollForward = lastIndex < count - 1 || contentEnd > available;
            // The items composed before the first and after the last are laid out next to them
            // (outside the viewport), so that focus can move to them.
            int beforePosition = items.isEmpty() ? 0 : items.get(0).offset;
            for (int i = firstIndex - 1; i >= Math.max(0, firstIndex - BEYOND_BOUNDS_ITEMS); i--) {
                lr4 item = measurer.measure(i);
                if (item == null) {
                    break;
                }
                beforePosition -= mainSize(item) + gap;
                items.add(0, visibleItem(i, beforePosition, item));
            }
            for (int i = lastIndex + 1; i < Math.min(count, lastIndex + 1 + BEYOND_BOUNDS_ITEMS); i++) {
                lr4 item = measurer.measure(i);
                if (item == null) {
                    break;
                }
                items.add(visibleItem(i, position, item));
                position += mainSize(item) + gap;
            }
            // Unless an end held the scroll back, all of it counts as used, the fraction too.
            float consumed = applied == wanted ? pending : applied;
            Layout layout = new Layout(firstIndex, firstOffset, items, consumed, canScrollForward, neededFirst,
                    Math.max(neededLast, lastIndex));
            layout.contentEnd = Math.max(0, contentEnd);
            layout.lastIndex = lastIndex;
            return layout;
        }

        private VisibleItem visibleItem(int index, int offset, lr4 placeable) {
            return new VisibleItem(index, scope.keyAt(index), scope.contentTypeAt(index), offset, mainSize(placeable),
                    vertical ? placeable.width : placeable.height, placeable);
        }

        private int mainSize(lr4 placeable) {
            return vertical ? placeable.height : placeable.width;
        }
    }

    interface Measurer {
        /** The measured item at index, or null when it is not composed. */
        lr4 measure(int index);
    }

    /** What measureItems laid out. */
    static final class Layout {
        final int firstIndex;
        final int firstOffset;
        final ArrayList<VisibleItem> items;
        final float consumed;
        final boolean canScrollForward;
        final int neededFirst;
        final int neededLast;
        int contentEnd;
        int lastIndex;

        Layout(int firstIndex, int firstOffset, ArrayList<VisibleItem> items, float consumed, boolean canScrollForward,
               int neededFirst, int neededLast) {
            this.firstIndex = firstIndex;
            this.firstOffset = firstOffset;
            this.items = items;
            this.consumed = consumed;
            this.canScrollForward = canScrollForward;
            this.neededFirst = neededFirst;
            this.neededLast = neededLast;
            this.lastIndex = firstIndex;
        }
    }
}
