package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * The widget parser's orders, chosen by kind: 17 cache files oldest first (the cache trim deletes
 * in this order), 18 widget episodes by number, 19 widget seasons by number.
 */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 17:
                return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
            case 18:
                return Integer.compare(((EpisodeEntry) a).number, ((EpisodeEntry) b).number);
            default:
                return Integer.compare(((SeasonEntry) a).number, ((SeasonEntry) b).number);
        }
    }
}
