/*
 * Keeps one state object whose type depends on the constructor used, and each helper casts it to
 * what it needs. addRecord needs the ArrayList of the default mode, and getChildrenCached needs
 * the SourceCache of mode 1; a mismatch throws ClassCastException. containsSource searches a tree
 * of SourceInfo nodes depth first and appends one record per level on the path to a match,
 * innermost first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SourceTracker {
    public final Object state;

    /**
     * Mode 1 holds a SourceCache, mode 3 holds a mutable state starting at false, and every other
     * int holds an empty ArrayList.
     */
    public SourceTracker(int i) {
        switch (i) {
            case 1:
                SourceCache emptyCache = PageSourceNode.log_nonsuppressed_call;
                this.state = new SourceCache();
                return;
            case 3:
                Boolean bool = Boolean.FALSE;
                this.state = ComposeHelpers2.createMutableState(bool);
                return;
            default:
                this.state = new ArrayList();
                return;
        }
    }

    public boolean containsSource(int i, SourceInfo sourceInfo, Object obj) {
        ArrayList arrayList = sourceInfo.children;
        // A node without a child list counts as a match and records i.
        if (arrayList == null) {
            addRecord(i, sourceInfo, null);
            return true;
        }
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            Object child = arrayList.get(index);
            if (child instanceof SourceMarker) {
                // Markers match by identity, not by equals.
                if (child == obj) {
                    addRecord(0, sourceInfo, child);
                    return true;
                }
            } else if (child instanceof SourceInfo) {
                // On a nested hit, this level's record gets 0 rather than i and is added after the
                // deeper records.
                if (containsSource(i, (SourceInfo) child, obj)) {
                    addRecord(0, sourceInfo, child);
                    return true;
                }
            } else {
                // An unknown child type ends the whole search with false, even if a later sibling
                // would match.
                ToastUtils.warn("Unexpected child source info ", child);
                return false;
            }
        }
        return false;
    }

    public void addRecord(int i, SourceInfo sourceInfo, Object obj) {
        // Only i goes into the record; sourceInfo and obj are not stored.
        SourceRecord sourceRecord = new SourceRecord(i, null, null);
        ArrayList arrayList = (ArrayList) this.state;
        arrayList.add(sourceRecord);
    }

    public List getChildrenCached(ChildProvider childProvider, int i, long j) {
        SourceCache sourceCache = (SourceCache) this.state;
        List list = (List) sourceCache.get(i);
        // Any cached list, even an empty one, is returned as is. The constraints j are not part of
        // the key, so a second call with other constraints gets the first result.
        if (list != null) {
            return list;
        }
        List children = childProvider.getChildren(i);
        int size = children.size();
        ArrayList arrayList = new ArrayList(size);
        for (int index = 0; index < size; index++) {
            arrayList.add(((TagHolder) children.get(index)).measure(j));
        }
        sourceCache.put(i, arrayList);
        return arrayList;
    }

    public void recordIfMatches(int i, Object obj, SourceInfo sourceInfo, Object other) {
        // Records only when obj equals the EMPTY sentinel; any other value returns without a
        // record.
        if (!MediaDetailsKt.nullSafeEquals(obj, ComposerEmptyValue.EMPTY)) {
            return;
        }
        addRecord(i, sourceInfo, null);
    }

    public SourceTracker(TrackOutput trackOutput) {
        this.state = trackOutput;
    }

    public abstract Object getCurrentValue();

    public abstract Object getPendingValue();

    public abstract void reset();

    public abstract void setValue(Object obj);

    public abstract void bindSlot(Slot slot);

    public abstract PlaceableSource createPlaceable(int i, int i2, int i3, long j);
}
