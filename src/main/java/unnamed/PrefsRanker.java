package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Two blocks over a list. Kind 0 is a flow layout's combined content: it runs each composable
 * block of the list in order (invoke(composer, changed)). Kind 2 orders two media versions by the
 * quality priorities in the list (invoke(first, second), PlayerUtils.compareByCriteria); the
 * player's preferred-version pick sorts with it through RankComparator.
 */
public final class PrefsRanker implements SuspendFunction2 {
    public final int kind;
    public final List items;

    public PrefsRanker(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 2) {
            return PlayerUtils.compareByCriteria((MediaVersion) first, (MediaVersion) second, criteria());
        }
        for (Object block : items) {
            ((ComposableLambdaImpl) block).invoke(first, 0);
        }
        return Unit.INSTANCE;
    }

    private List criteria() {
        java.util.ArrayList criteria = new java.util.ArrayList(items.size());
        for (Object item : items) {
            if (item instanceof SortCriterion) {
                criteria.add(item);
            } else if (item == VideoQualityPriority.DOLBY_VISION) {
                criteria.add(SortCriterion.DOLBY_VISION);
            } else if (item == VideoQualityPriority.HDR) {
                criteria.add(SortCriterion.HDR);
            } else if (item == VideoQualityPriority.BITRATE) {
                criteria.add(SortCriterion.HIGHEST_BITRATE);
            } else if (item == VideoQualityPriority.RESOLUTION) {
                criteria.add(SortCriterion.LARGEST_SIZE);
            }
        }
        return criteria;
    }
}
