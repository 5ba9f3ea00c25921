/*
 * Assigns offsets along one axis to scroll contexts from an ordered list of ranges covering the
 * window, each either free (no owner) or owned by one context. computeScrollOffset finds candidate
 * ranges for a context's length, carves a placed range plus a free remainder out of them and
 * records the owner in assignments; evict frees a context's range and merges it with free
 * neighbors. Range entries are taken from and returned to a shared pool seeded with 100 objects.
 * Each context's axis caches its offset, placed flag and the metrics version it was computed for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ScrollIndexWindow implements ScrollArrangement {
    /**
     * Shared state: ranges sorted by start, the context-to-range map and the entry pool.
     */
    public final ScrollWindowState window;
    public final float scale;

    static {
        ScrollContext defaultContext = ScrollContext.DEFAULT;
    }

    public ScrollIndexWindow(int flags) {
        // Bit 2 of flags keeps the full height; without it setViewport uses half of it.
        float scale = (flags & 2) != 0 ? 1.0f : 0.5f;
        this.scale = scale;
        ScrollWindowState state = new ScrollWindowState();
        state.rangeStart = 0;
        state.rangeEnd = 0;
        ObjectPool pool = new ObjectPool(100);
        // Pre-fills the pool so early placements reuse entries instead of allocating.
        for (int i = 0; i < 100; i++) {
            pool.release(new ScrollIndexEntry(0, 0, 7));
        }
        state.pool = pool;
        ArrayList ranges = new ArrayList<>();
        // The window starts as one range from rangeStart to rangeEnd, both zero until setViewport
        // runs.
        ranges.add(new ScrollIndexEntry(state.rangeStart, state.rangeEnd, 4));
        state.ranges = ranges;
        state.assignments = new LinkedHashMap<>();
        this.window = state;
    }

    @Override
    public final void setViewport(int width, int height) {
        // Example: height 1000 with scale 0.5 gives 500; the width goes into rangeStart and the
        // scaled height into rangeEnd before the reset.
        int viewportHeight = (int)(((float)height) * this.scale);
        int viewportWidth = (int)(1.0f * ((float)width));
        this.window.rangeStart = viewportWidth;
        this.window.rangeEnd = viewportHeight;
        this.window.reset();
    }

    @Override
    public final float computeScrollOffset(ScrollContext context, long stabilizationFrames, ScrollSpeedProvider measurer, ScrollMetrics metrics) {
        // Each getClass call throws NullPointerException for a null argument before any state is
        // touched.
        context.getClass();
        measurer.getClass();
        metrics.getClass();
        ScrollAxis layoutInfo = context.axis;
        boolean isVertical = context.config.orientation == 1;
        long viewportSize = isVertical ? metrics.height() : metrics.width();
        // A context due for eviction gives up its range and is reported as unplaced with -1.
        if(ScrollUtils.shouldEvict(context, stabilizationFrames)) {
            evict(context);
            layoutInfo.placed = false;
            return -1.0f;
        }
        // A new placement is searched only when the axis was computed for a different metrics
        // version and the context holds no range; otherwise the cached placement is returned.
        boolean viewportSizeChanged = layoutInfo.getVersion() != metrics.version;
        ScrollWindowState window = this.window;
        Map lookupMap = (LinkedHashMap)window.assignments;
        ObjectPool pool = (ObjectPool)window.pool;
        boolean alreadyPlaced = lookupMap.containsKey(context);
        int targetScrollOffset;
        boolean changed;
        if(viewportSizeChanged && !alreadyPlaced) {
            List windowEntries = window.findRanges((int)layoutInfo.getLength(), new ScrollLookup(context, measurer, stabilizationFrames, viewportSize));
            if(windowEntries.isEmpty()) {
                // If no ranges fit and resets are allowed, the window is reset and searched once
                // more.
                if(metrics.allowReset) {
                    window.reset();
                    windowEntries = window.findRanges((int)layoutInfo.getLength(), new ResetEntry(7));
                } else {
                    context.config.getClass();
                }
            }

            targetScrollOffset = -1;
            if(windowEntries.isEmpty()) {
                changed = false;
            } else {
                // The placement starts at the first candidate and extends by the axis length, e.g.
                // start 40 and length 30 give 40..70.
                targetScrollOffset = ((ScrollIndexEntry)CollectionUtils2.first(windowEntries)).start;
                int estimatedTargetEnd = (int)layoutInfo.getLength() + targetScrollOffset;
                Map entries = (LinkedHashMap)window.assignments;
                ArrayList bands = (ArrayList)window.ranges;
                placed: {
                    rejected: {
                        if(!windowEntries.isEmpty()) {
                            // every candidate range must have known bounds
                            for(ScrollIndexEntry candidate : (List<ScrollIndexEntry>)windowEntries) {
                                if(candidate.start == -1 || candidate.end == -1) {
                                    break rejected;
                                }
                            }

                            // The placement must fit inside the candidates and have positive
                            // length; the first test always holds since the start was taken from
                            // the first candidate.
                            if(targetScrollOffset >= ((ScrollIndexEntry)CollectionUtils2.first(windowEntries)).start
                                    && estimatedTargetEnd <= ((ScrollIndexEntry)CollectionUtils2.last(windowEntries)).end
                                    && targetScrollOffset < estimatedTargetEnd) {
                                Iterator iterator = windowEntries.iterator();
                                Collection pairs;
                                if(!iterator.hasNext()) {
                                    pairs = EmptyList.INSTANCE;
                                } else {
                                    ArrayList zipStarOf = new ArrayList<>();
                                    Object previous = iterator.next();

                                    while(iterator.hasNext()) {
                                        Object current = iterator.next();
                                        zipStarOf.add(new Pair2(previous, current));
                                        previous = current;
                                    }

                                    pairs = zipStarOf;
                                }

                                // the candidate ranges must be adjacent and ascending
                                for(Pair2 pair : (Collection<Pair2>)pairs) {
                                    ScrollIndexEntry left = (ScrollIndexEntry)pair.first;
                                    ScrollIndexEntry right = (ScrollIndexEntry)pair.second;
                                    if(left.end != right.start || left.start >= right.start) {
                                        break rejected;
                                    }
                                }

                                // Binary search for the band whose start equals the first
                                // candidate's start; the candidates must be the consecutive bands
                                // from that index on.
                                int firstStart = ((ScrollIndexEntry)CollectionUtils2.first(windowEntries)).start;
                                int lastEnd = ((ScrollIndexEntry)CollectionUtils2.last(windowEntries)).end;
                                Integer testValue = firstStart;
                                int size = bands.size();
                                BoundsChecks.checkRange(bands.size(), size);
                                int hi = size - 1;
                                int lo = 0;
                                int mid;
                                while(true) {
                                    if(lo > hi) {
                                        // Not found: mid becomes -(insertion point + 1), always
                                        // negative, so the placement is abandoned.
                                        lo++;
                                        mid = -lo;
                                        break;
                                    }
                                    // + binds tighter than >>>, so this is (lo + hi) >>> 1, which
                                    // stays non-negative even if the sum overflows.
                                    mid = lo + hi >>> 1;
                                    int cmp = ((Comparable)Integer.valueOf(((ScrollIndexEntry)bands.get(mid)).start)).compareTo((Object)testValue);
                                    if(cmp < 0) {
                                        lo = mid + 1;
                                        continue;
                                    }
                                    if(cmp <= 0) {
                                        break;
                                    }
                                    hi = mid - 1;
                                }

                                if(mid >= 0) {
                                    // Removes one band at mid per candidate and drops any context
                                    // that owned one of them from assignments.
                                    Iterator removedEntries = windowEntries.iterator();
                                    while(removedEntries.hasNext()) {
                                        Object owner = ((ScrollIndexEntry)removedEntries.next()).owner;
                                        if(owner != null) {
                                            ScrollIndexEntry mustClose = (ScrollIndexEntry)entries.remove(owner);
                                        }
                                        bands.remove(mid);
                                    }

                                    // If the placement leaves a tail, following free bands are
                                    // merged into it, stopping before the last band, and one free
                                    // entry covers end..lastEnd; e.g. candidate 40..100 with
                                    // length 30, followed by a free 100..300 that is not last,
                                    // gives placed 40..70 and free 70..300.
                                    if(estimatedTargetEnd < lastEnd) {
                                        while(mid + 1 < bands.size() && ((ScrollIndexEntry)bands.get(mid)).owner == null) {
                                            lastEnd = ((ScrollIndexEntry)bands.get(mid)).end;
                                            window.recycle((ScrollIndexEntry)bands.remove(mid));
                                        }

                                        ScrollIndexEntry pooledEndZone = (ScrollIndexEntry)pool.acquire();
                                        if(pooledEndZone != null) {
                                            pooledEndZone.start = estimatedTargetEnd;
                                            pooledEndZone.end = lastEnd;
                                            pooledEndZone.owner = null;
                                        } else {
                                            pooledEndZone = new ScrollIndexEntry(estimatedTargetEnd, lastEnd, null);
                                        }

                                        bands.add(mid, pooledEndZone);
                                    }

                                    ScrollIndexEntry placedEntry = (ScrollIndexEntry)pool.acquire();
                                    if(placedEntry != null) {
                                        placedEntry.start = targetScrollOffset;
                                        placedEntry.end = estimatedTargetEnd;
                                        placedEntry.owner = context;
                                    } else {
                                        placedEntry = new ScrollIndexEntry(targetScrollOffset, estimatedTargetEnd, context);
                                    }

                                    // Inserted at mid after the free tail, so it lands in front of
                                    // it and the list stays sorted by start.
                                    bands.add(mid, placedEntry);
                                    entries.put(context, placedEntry);
                                    // The removed candidate entries go back to the pool.
                                    Iterator recycledEntries = windowEntries.iterator();

                                    while(recycledEntries.hasNext()) {
                                        window.recycle((ScrollIndexEntry)recycledEntries.next());
                                    }

                                    changed = true;
                                    break placed;
                                }
                            }
                        }
                    }
                    changed = false;
                }
            }
        } else {
            // Keeps the earlier result, including an unplaced one.
            changed = layoutInfo.placed;
            targetScrollOffset = (int)layoutInfo.getOffset();
        }

        // The version is stored even on failure, so the same metrics version does not trigger
        // another search.
        layoutInfo.setVersion(metrics.version);
        layoutInfo.placed = changed;
        if(!changed) {
            return -1.0f;
        }
        float offset = targetScrollOffset;
        layoutInfo.setOffset(offset);
        return offset;
    }

    @Override
    public final void evict(ScrollContext context) {
        context.getClass();
        ScrollWindowState window = this.window;
        LinkedHashMap assignments = (LinkedHashMap)window.assignments;
        // Contexts that hold no range are ignored.
        ScrollIndexEntry entry = (ScrollIndexEntry)assignments.get(context);
        if(entry != null) {
            ArrayList bands = (ArrayList)window.ranges;
            // Finds the band by its start; if it is missing nothing changes.
            Integer testValue = entry.start;
            int size = bands.size();
            BoundsChecks.checkRange(bands.size(), size);
            int hi = size - 1;
            int lo = 0;
            int index;
            while(true) {
                if(lo > hi) {
                    lo++;
                    index = -lo;
                    break;
                }
                index = lo + hi >>> 1;
                int diff = ((Comparable)Integer.valueOf(((ScrollIndexEntry)bands.get(index)).start)).compareTo((Object)testValue);
                if(diff < 0) {
                    lo = index + 1;
                    continue;
                }
                if(diff <= 0) {
                    break;
                }
                hi = index - 1;
            }

            if(index < 0) {
                return;
            }

            int startY = entry.start;
            int endY = entry.end;
            // merge with a free range right before the evicted one
            if(index > 0) {
                ScrollIndexEntry before = (ScrollIndexEntry)bands.get(index - 1);
                if(before.owner == null) {
                    startY = before.start;
                    index--;
                    bands.remove(index);
                    window.recycle(before);
                }
            }

            Object owner = entry.owner;
            if(owner != null) {
                ScrollIndexEntry removed = (ScrollIndexEntry)assignments.remove(owner);
            }

            bands.remove(index);
            window.recycle(entry);
            // merge with a free range right after the evicted one
            if(index < bands.size()) {
                ScrollIndexEntry after = (ScrollIndexEntry)bands.get(index);
                if(after.owner == null) {
                    endY = after.end;
                    bands.remove(index);
                    window.recycle(after);
                }
            }

            // One free entry replaces the evicted range and any free neighbors, e.g. free 0..40,
            // evicted 40..70 and free 70..100 become a single free 0..100.
            ScrollIndexEntry freed = (ScrollIndexEntry)((ObjectPool)window.pool).acquire();
            if(freed != null) {
                freed.start = startY;
                freed.end = endY;
                freed.owner = null;
            } else {
                freed = new ScrollIndexEntry(startY, endY, null);
            }

            bands.add(index, freed);
        }
    }

    @Override
    public final void clear() {
        this.window.reset();
    }
}
