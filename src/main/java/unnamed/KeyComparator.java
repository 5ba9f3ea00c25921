package unnamed;

import java.util.Comparator;

/** Orders items by a key, chosen by kind: 14 audio tracks by id. */
public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((AudioTrack) a).id, ((AudioTrack) b).id);
    }
}
