package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * The app's comparators, one per kind. Kind 14 orders crash log files newest first: by last
 * modification, then by name, both descending.
 */
public final class SharedComparator implements Comparator {
    public final int kind;

    public SharedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 14) {
            throw new IllegalStateException("Unknown comparator kind " + kind);
        }
        File a = (File) first;
        File b = (File) second;
        int byTime = Long.compare(b.lastModified(), a.lastModified());
        return byTime != 0 ? byTime : b.getName().compareTo(a.getName());
    }
}
