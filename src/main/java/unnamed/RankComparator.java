package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function2;

/**
 * A Comparator over a two-argument block that answers an Int (Kotlin's Comparator { a, b -> ... }):
 * PlayerUtils.selectPreferredTrack sorts media versions with a PrefsRanker this way.
 */
public final class RankComparator implements Comparator {
    public final int kind;
    public final Function2 compare;

    public RankComparator(int kind, Function2 compare) {
        this.kind = kind;
        this.compare = compare;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Number) compare.invoke(first, second)).intValue();
    }
}
