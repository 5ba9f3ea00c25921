package unnamed;

import java.io.File;
import java.util.Comparator;

/** Orders playback log files newest first (by modification time, then name), as pruning keeps the first ones. */
public final class ColumnSelector implements Comparator {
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
}
