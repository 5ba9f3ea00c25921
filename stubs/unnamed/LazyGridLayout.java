// Stands in for Compose's LazyVerticalGrid and LazyHorizontalGrid (LazyGrid with its measure): items in lines of cells, the lines around the scroll position composed, measured and placed like a lazy list's items (each line by the first commit's SpanLayoutGroup).
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class LazyGridLayout {
    static final int GRID_KEY = 1697885102;

    private LazyGridLayout() {
    }

    /**
     * A lazy grid: content declares the items (on a LazyGridScope). cells lines are made across
     * the grid, or, when cells is 0, as many as fit at minCellSize dp each. Paddings and spacings
     * are in dp.
     */
    public static void LazyGrid(Modifier2 modifier, pd3 state, int cells, float minCellSize, float startPadding,
                                float topPadding, float endPadding, float bottomPadding, boolean vertical,
                                float mainSpacing, float crossSpacing, Function1 content, Composer composer) {
        composer.startReplaceGroup(GRID_KEY);
        LazyGridScope scope = new LazyGridScope();
        content.invoke(scope);
        int count = scope.itemCount;
        IntRange window = (IntRange) state.window.getValue();
        int first = Math.max(0, Math.min(window.getFirst(), count));
        int last = Math.max(first, Math.min(window.getLast() + 1, count));
        Policy policy = new Policy(state, scope, first, last - first, vertical, cells, minCellSize,
                startPadding, topPadding, endPadding, bottomPadding, mainSpacing, crossSpacing);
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
        // Only the items of the state's window are composed, and they are composed here during
        // composition as children of the grid node. In Compose, a lazy grid instead composes its
        // items on demand while it measures. As a result, a line outside the window cannot be
        // measured in this stub: the measurer gives -1 for it.
        for (int index = first; index < last; index++) {
            composer.startMovableGroup(LazyListLayout.ITEM_KEY, scope.keyAt(index));
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(PlaybackNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, LazyListLayout.ITEM_POLICY);
            NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
            NodeUpdater.set(PlaybackNode.SetModifier, composer, DefaultModifier.instance);
            scope.composeItem(LazyListLayout.ITEM_SCOPE, index, composer);
            composer.endNode();
            composer.endMovableGroup();
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** Measures a lazy grid's composed items (those of window first..first + composed) line by line. */
    public static final class Policy implements LayoutPolicy, LazyListLayout.Scrolling {
        final pd3 state;
        final LazyGridScope scope;
        final int first;
        final int composed;
        final boolean vertical;
        final int cells;
        final float minCellSize;
        final float startPadding;
        final float topPadding;
        final float endPadding;
        final float bottomPadding;
        final float mainSpacing;
        final float crossSpacing;

        Policy(pd3 state, LazyGridScope scope, int first, int composed, boolean vertical, int cells, float minCellSize,
               float startPadding, float topPadding, float endPadding, float bottomPadding, float mainSpacing, float crossSpacing) {
            this.state = state;
            this.scope = scope;
            this.first = first;
            this.composed = composed;
            this.vertical = vertical;
            this.cells = cells;
            this.minCellSize = minCellSize;
            this.startPadding = startPadding;
            this.topPadding = topPadding;
            this.endPadding = endPadding;
            this.bottomPadding = bottomPadding;
            this.mainSpacing = mainSpacing;
            this.crossSpacing = crossSpacing;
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
            // Reverse is fixed to false in this stub, so the grid is never laid out from its end,
            // unlike Compose's lazy grids, which take a reverseLayout argument that does.
            return false;
        }

        @Override
        public ew3 e(fw3 measureScope, List measurables, long constraints) {
            if (measureScope instanceof Invalidator) {
                state.l = ((Invalidator) measureScope).layoutNode;
            }
            int mainMax = vertical ? ConstraintsHolder.maxHeight(constraints) : ConstraintsHolder.maxWidth(constraints);
            int crossMax = vertical ? ConstraintsHolder.maxWidth(constraints) : ConstraintsHolder.maxHeight(constraints);
            if (mainMax == ConstraintsHolder.Infinity || crossMax == ConstraintsHolder.Infinity) {
                throw new IllegalStateException("A lazy grid was measured with an infinity maximum size, which is disallowed.");
            }
            int before = measureScope.t0(vertical ? topPadding : startPadding);
            int after = measureScope.t0(vertical ? bottomPadding : endPadding);
            int crossBefore = measureScope.t0(vertical ? startPadding : topPadding);
            int crossAfter = measureScope.t0(vertical ? endPadding : bottomPadding);
            int gap = measureScope.t0(mainSpacing);
            int crossGap = measureScope.t0(crossSpacing);
            int count = scope.itemCount;
            int available = Math.max(0, mainMax - before - after);
            SpanPositions slots = SpanPositions.of(Math.max(0, crossMax - crossBefore - crossAfter), cells,
                    measureScope.t0(minCellSize), crossGap);
            int slotCount = slots.sizes.length;

            // The lines: each starts where the items before it filled their cells.
            ArrayList<Integer> lineStarts = new ArrayList<>();
            int[] spans = new int[count];
            int used = slotCount;
            for (int index = 0; index < count; index++) {
                int span = scope.spanAt(index, slotCount);
                if (used + span > slotCount) {
                    lineStarts.add(index);
                    used = 0;
                }
                spans[index] = span;
                used += span;
            }
            int lines = lineStarts.size();
            lineStarts.add(count);

            SpanLayoutGroup[] measured = new SpanLayoutGroup[lines];
            LazyListLayout.UnitMeasurer measurer = line -> {
                int from = lineStarts.get(line);
                int to = lineStarts.get(line + 1);
                if (from < first || to > first + composed) {
                    return -1;
                }
                if (measured[line] == null) {
                    MeasuredItem[] items = new MeasuredItem[to - from];
                    ArrayList<SpanSize> lineSpans = new ArrayList<>();
                    int slot = 0;
                    for (int index = from; index < to; index++) {
                        int span = spans[index];
                        int cross = slots.sizes[slot];
                        for (int s = slot + 1; s < slot + span; s++) {
                            cross += crossGap + slots.sizes[s];
                        }
                        long child = vertical
                                ? kw0.createConstraints(cross, cross, 0, ConstraintsHolder.Infinity)
                                : kw0.createConstraints(0, ConstraintsHolder.Infinity, cross, cross);
                        lr4 placeable = ((yv3) measurables.get(index - first)).t(child);
                        items[index - from] = new MeasuredItem(index, scope.keyAt(index), placeable, vertical);
                        lineSpans.add(SpanSize.of(span));
                        slot += span;
                    }
                    measured[line] = new SpanLayoutGroup(line, items, slots, lineSpans, gap);
                }
                return measured[line].maxHeight;
            };
            int startIndex = count == 0 ? 0 : Math.min(state.h(), count - 1);
            int startLine = 0;
            while (startLine + 1 < lines && lineStarts.get(startLine + 1) <= startIndex) {
                startLine++;
            }
            int firstLine = startLine;
            LazyListLayout.Layout layout = lines == 0 ? new LazyListLayout.Layout(0, 0, 0f, false, 0, 0)
                    : Snapshot.Companion.withoutReadObservation(() ->
                            LazyListLayout.measureUnits(measurer, lines, firstLine, state.i(), state.h, available, gap, before));

            if (lines > 0) {
                int wantFirstLine = Math.max(0, Math.min(layout.firstUnit, layout.neededFirst) - LazyListLayout.BEYOND_BOUNDS_ITEMS);
                int wantLastLine = Math.min(lines, Math.max(layout.lastUnit, layout.neededLast) + 1 + LazyListLayout.BEYOND_BOUNDS_ITEMS);
                IntRange want = new IntRange(lineStarts.get(wantFirstLine), lineStarts.get(wantLastLine) - 1);
                if (!want.equals(Snapshot.Companion.withoutReadObservation(state.window::getValue))) {
                    // Writing the wanted range into the window is what brings lines near the
                    // viewport into composition. They are measured only on the pass after the grid
                    // recomposes, not in the same pass as in Compose.
                    state.window.setValue(want);
                }
            }

            int crossSize = crossMax;
            int mainUsed = before + layout.contentEnd + after;
            int width = kw0.constrainWidth(constraints, vertical ? crossSize : Math.min(mainUsed, mainMax));
            int height = kw0.constrainHeight(constraints, vertical ? Math.min(mainUsed, mainMax) : crossSize);
            int mainSize = vertical ? height : width;

            ArrayList<MeasuredItem> placed = new ArrayList<>();
            ArrayList<VisibleItem> visible = new ArrayList<>();
            for (int i = 0; i < layout.units.size(); i++) {
                int line = layout.units.get(i);
                int offset = layout.offsets.get(i);
                MeasuredItem[] items = measured[line].layoutChildren(before + offset, width, height);
                for (MeasuredItem item : items) {
                    placed.add(item);
                    if (offset + item.mainAxisSize > -before && offset < mainSize - before) {
                        visible.add(new VisibleItem(item.index, item.key, scope.contentTypeAt(item.index), offset,
                                item.mainAxisSize, item.crossAxisSize, item.placeable));
                    }
                }
            }
            int firstItem = lines == 0 ? 0 : lineStarts.get(layout.firstUnit);
            state.g(new LayoutInfo2(visible, mainSize, count, before, after, gap, vertical, false, firstItem,
                    layout.firstOffset, layout.canScrollForward, layout.consumed), false, false);

            return measureScope.I(width, height, null, (th2) placement -> {
                kr4 place = (kr4) placement;
                for (MeasuredItem item : placed) {
                    int cross = crossBefore + item.crossOffset;
                    if (vertical) {
                        place.place(item.placeable, cross, item.mainOffset);
                    } else {
                        place.place(item.placeable, item.mainOffset, cross);
                    }
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
