/*
 * Gives each danmaku item a position by keeping a set of occupied ranges, sorted by descending
 * rangeStart and locked on that set for every change. retain keeps an item's earlier position
 * while the config generation is unchanged. Otherwise it asks HolderGenerator for candidate
 * holders over the display height and takes the first that fits and does not collide. releaseItem,
 * clear and outdated items remove entries.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public final class DanmakuRetainer implements Retainer {
    /**
     * Ordered by descending rangeStart. TreeSet treats the comparator as equality, so entries with
     * equal rangeStart count as one, and a later add with the same start leaves the set unchanged.
     */
    public final TreeSet holders = new TreeSet((java.util.Comparator<SampleInfo3>) (first, second) -> second.rangeStart - first.rangeStart);

    /**
     * Returns the item's position, or -1 when it is outdated or has no room; on failure it stamps
     * the layout with the config generation and clears retained.
     */
    @Override
    public final float retain(DanmakuItem item, long j, DanmakuDisplayer display, DanmakuState config) {
        Pair2 pair2;
        Integer iIntValue;
        item.getClass();
        display.getClass();
        config.getClass();
        DanmakuLayout layout = item.layout;
        if (DanmakuChecks.isOutdated(item, j)) {
            releaseItem(item);
            return -1.0f;
        }
        // Snapshot of the layout bounds truncated to int, used both to look the item up in holders
        // and as the entry that is added.
        SampleInfo3 sample = new SampleInfo3(item, item.getKey(), (int) layout.getTop(), (int) layout.getBottom(), (int) layout.getWidth(), (int) layout.getHeight());
        synchronized (this.holders) {
            boolean z = true;
            if (layout.retained && layout.getGeneration() == config.generation) {
                pair2 = new Pair2(layout.getTop(), 0);
            } else {
                TreeSet treeSet = this.holders;
                // An item that is already held keeps its position while the config generation is unchanged.
                boolean held = false;
                if (!treeSet.isEmpty()) {
                    Iterator it = treeSet.iterator();
                    while (it.hasNext()) {
                        if (StringUtils3.nullSafeEquals((SampleInfo3) it.next(), sample)) {
                            held = true;
                            break;
                        }
                    }
                }
                if (held && layout.getGeneration() == config.generation) {
                    pair2 = new Pair2(layout.getTop(), 0);
                } else {
                    // Candidate holders come from the display height and the current entries; the
                    // iterator is drained into an empty, single-element or ArrayList result.
                    int iD = display.getHeight();
                    Iterator x = new HolderGenerator(display, this.holders, iD);
                    Iterable candidates;
                    if (!x.hasNext()) {
                        candidates = EmptyList.INSTANCE;
                    } else {
                        Object next = x.next();
                        if (!x.hasNext()) {
                            candidates = ListUtils2.listOf(next);
                        } else {
                            ArrayList result = new ArrayList();
                            result.add(next);
                            while (x.hasNext()) {
                                result.add(x.next());
                            }
                            candidates = result;
                        }
                    }
                    // Pick the first holder whose range fits the item and whose occupant won't collide with it.
                    LaneHolder target = null;
                    for (Object candidate : candidates) {
                        LaneHolder holder = (LaneHolder) candidate;
                        IntProgression intProgression = holder.range;
                        // Skips a holder whose span, last minus first, is not larger than the
                        // item's offset: a range 0..100 accepts offset 30 but not offset 100.
                        if (sample.offset >= intProgression.last - intProgression.first) {
                            continue;
                        }
                        SampleInfo3 occupant = holder.occupant;
                        if (occupant != null) {
                            DanmakuItem occupantItem = occupant.format;
                            if (occupantItem != null && DanmakuChecks.willCollide(occupantItem, sample.format, display, j, config.getDuration())) {
                                continue;
                            }
                        }
                        target = holder;
                        break;
                    }
                    if (target == null) {
                        Log.v("DanmakuEngine", "[Retainer] no room for this");
                        layout.setGeneration(config.generation);
                        layout.retained = false;
                        return -1.0f;
                    }
                    // Aligns the item to the end of the range: last 100 and offset 30 give
                    // rangeStart 70.
                    sample.rangeStart = target.range.last - sample.offset;
                    IntRangeProgression intRangeProgression = new IntRangeProgression(sample.rangeStart, sample.endOffset(), 1);
                    IntRangeProgression intProgression3 = target.range;
                    Log.v("DanmakuEngine", "[Retainer] range: " + intRangeProgression + " with targetHolder " + intProgression3);
                    SampleInfo3 sampleInfo33 = target.occupant;
                    // The displaced occupant is dropped so the new entry takes its slot.
                    if (sampleInfo33 != null) {
                        this.holders.remove(sampleInfo33);
                    }
                    Float f = (float) sample.rangeStart;
                    SampleInfo3 sampleInfo34 = target.occupant;
                    if (sampleInfo34 != null) {
                        iIntValue = sampleInfo34.index;
                    } else {
                        // A fresh slot gets an index one past the current entry count.
                        iIntValue = this.holders.size() + 1;
                    }
                    pair2 = new Pair2(f, iIntValue);
                }
            }
            float fFloatValue = ((Number) pair2.first).floatValue();
            int iIntValue2 = ((Number) pair2.second).intValue();
            // Kept positions use index 0 and fresh slots at least 1, so a negative index can come
            // only from a replaced occupant. The entry is added either way, but then the item is
            // placed only if allowOverlap is set.
            if (iIntValue2 >= 0) {
                z = false;
            }
            sample.index = iIntValue2;
            this.holders.add(sample);
            if (!z || config.allowOverlap) {
                layout.retained = true;
                return fFloatValue;
            }
            layout.setGeneration(config.generation);
            layout.retained = false;
            return -1.0f;
        }
    }

    /**
     * Removes every entry that ItemMatcher matches for this item, under the same lock as retain.
     */
    @Override
    public final void releaseItem(final DanmakuItem item) {
        item.getClass();
        synchronized (this.holders) {
            CollectionUtils2.removeAll(this.holders, new ItemMatcher(item, 0));
        }
    }

    @Override
    public final void clear() {
        synchronized (this.holders) {
            this.holders.clear();
        }
    }

    @Override
    public final void onSizeChanged(int i, int i2) {
    }
}
