package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Orders playback log files newest first (by modification time, then name), as pruning keeps the first ones (kind 0);
 * as a selector, the key it sorts by: an index column's sequence number (kinds 10 and 11), a zip entry's path (kind 21).
 */
public final class ColumnSelector implements Comparator, Function1 {
    public final int kind;

    public ColumnSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        File first = (File) a;
        File second = (File) b;
        int byTime = Long.compare(second.lastModified(), first.lastModified());
        return byTime != 0 ? byTime : second.getName().compareTo(first.getName());
    }

    @Override
    public Object invoke(Object item) {
        if (this.kind == 21) {
            return ((ZipEntry) item).path;
        }
        return (Comparable) ((Map.Entry) item).getKey();
    }
}
