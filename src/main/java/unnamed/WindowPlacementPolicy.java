/*
 * retain places one item and returns its vertical offset; an outdated item's entries are removed
 * first. A retained item of the current generation skips the scan and is not stored again: it
 * keeps its top, or gets the bottom position if its top is negative. Any other item starts at the
 * bottom and the scan moves it up past each entry it would collide with; if the result is
 * negative, or the first entry's endOffset() differs from the space height, all entries are
 * cleared and the item goes back to the bottom. It is then stored with its offset and scan count.
 */
package unnamed;

import java.util.TreeSet;

/**
 * Keeps the placed entries sorted by rangeStart, highest first, and computes a vertical offset for each
 * new window, or -1 when the window is out of its time.
 */
public final class WindowPlacementPolicy implements Retainer {
    public boolean dirty;
    public final TreeSet entries;

    public WindowPlacementPolicy() {
        // TreeSet treats a compare of 0 as the same element, so a second entry with an existing
        // rangeStart is not added, and remove drops whichever entry has that rangeStart.
        this.entries = new TreeSet((java.util.Comparator<SampleInfo3>) (first, second) -> second.rangeStart - first.rangeStart);
    }

    @Override
    public float retain(DanmakuItem window, long laneBounds, DanmakuDisplayer availableSpace, DanmakuState bottomBounds) {
        window.getClass();
        availableSpace.getClass();
        bottomBounds.getClass();
        DanmakuLayout params = window.layout;
        if (DanmakuChecks.isOutdated(window, laneBounds)) {
            releaseItem(window);
            return -1.0F;
        }
        // Top, bottom, width and height are truncated to int; rangeStart is set only when the
        // entry is stored below.
        SampleInfo3 info = new SampleInfo3(window, window.getKey(), (int) params.getTop(), (int) params.getBottom(), (int) params.getWidth(), (int) params.getHeight());
        boolean pinned = false;
        if (params.retained && params.getGeneration() == bottomBounds.generation) {
            pinned = true;
        }
        float pinned2;
        // Example: space height 1080 and item height 40 give a starting offset of 1040.
        if (pinned && !(params.getTop() < 0.0F)) {
            pinned2 = params.getTop();
        } else {
            pinned2 = availableSpace.getHeight() - params.getHeight();
        }

        ScanState state = new ScanState();
        state.count = 0;
        state.first = null;
        state.candidate = null;
        state.skipped = false;
        TreeSet treeSet = this.entries;
        boolean reset = false;

        if (!pinned) {
            this.dirty = false;
            IterableSequence allEntries = ListUtils.asSequence(treeSet);
            ScanFilter filter = new ScanFilter(12, this, state);
            IterableWrapper filtered = new IterableWrapper(allEntries, filter, 1);
            ChainIterator iterator = new ChainIterator(filtered);

            while (iterator.hasNext()) {
                Object obj = iterator.next();
                SampleInfo3 entry = (SampleInfo3) obj;
                // count includes every entry the filter passes, skipped ones too, and becomes the
                // stored index.
                state.count++;
                // The item's own entry is passed over and clears any candidate.
                if (info.equals(entry)) {
                    state.candidate = null;
                    state.skipped = true;
                    continue;
                }

                SampleInfo3 first = (SampleInfo3) state.first;
                // Only the first entry passed checks the item's bounds: if their bottom is not at
                // the space height, the entry is recorded as first and nothing else is done with
                // it.
                if (first == null) {
                    state.first = entry;
                    if (((int) params.getBounds().bottom) != availableSpace.getHeight()) {
                        state.skipped = true;
                        continue;
                    }
                }

                if (pinned2 < 0.0F) {
                    state.candidate = null;
                    state.skipped = true;
                    continue;
                }

                DanmakuItem otherWindow = entry.format;
                // An entry the item does not collide with becomes the candidate, which is removed
                // from the set when the item is stored.
                if (!DanmakuChecks.willCollide(otherWindow, window, availableSpace, laneBounds, bottomBounds.durationMs)) {
                    state.candidate = entry;
                    state.skipped = true;
                    continue;
                }

                // Example: a colliding entry at 1040 with margin 4 and item height 40 moves the
                // offset to 1040 - 4 - 40 = 996, directly above it.
                pinned2 = (float) entry.rangeStart - availableSpace.getMargin() - params.getHeight();
            }

            // Check if we need to reset
            SampleInfo3 firstEntry = (SampleInfo3) state.first;
            // An empty set leaves first null and so always resets; a reset clears the set and
            // stores the item alone at the bottom with index 1.
            if (!(pinned2 < 0.0F) && firstEntry != null && firstEntry.endOffset() == availableSpace.getHeight()) {
                reset = false;
            } else {
                reset = true;
            }
            if (reset) {
                pinned2 = availableSpace.getHeight() - params.getHeight();
                state.count = 1;
            } else if (pinned2 == 0.0F) {
                pinned = false;
            }
        }

        if (reset) {
            clear();
        }

        if (!pinned) {
            SampleInfo3 candidate = (SampleInfo3) state.candidate;
            if (candidate != null) {
                treeSet.remove(candidate);
            }
            info.rangeStart = (int) pinned2;
            treeSet.add(info);
            info.index = state.count;
        }

        return pinned2;
    }

    @Override
    public void releaseItem(DanmakuItem activeWindow) {
        activeWindow.getClass();
        ItemMatcher filter = new ItemMatcher(activeWindow, 1);
        // Removes every entry the ItemMatcher built for this item accepts; retain calls this for
        // an outdated item.
        CollectionUtils2.removeIf(this.entries, filter);
    }

    @Override
    public void onSizeChanged(int width, int height) {
    }

    @Override
    public void clear() {
        // dirty stays true until the next unpinned retain scan sets it back to false.
        this.dirty = true;
        this.entries.clear();
    }
}
