package unnamed;

import java.util.Comparator;

/** The player panels' orderings (kind 1: the item's chapters by their start). */
public final class Comparators implements Comparator {
    public final int kind;

    public Comparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 1:
                return Long.compare(((Chapter2) a).startMs, ((Chapter2) b).startMs);
            default:
                throw new IllegalStateException("No ordering of kind " + kind);
        }
    }
}
