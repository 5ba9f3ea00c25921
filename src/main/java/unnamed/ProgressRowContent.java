/*
 * The body of a Compose row. It draws one rating badge per pair in items and, when progress is
 * non-null, one final badge with the value formatted by formatRating and content from
 * RatingStarContent. The Compose runtime calls it with a row scope, the composer and change flags.
 * Depending on those flags it either emits the badges or skips to the end of its group, which
 * reuses the earlier output.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class ProgressRowContent implements TriFunction {
    public final Double progress;
    public final long animationDuration;

    public final TextStyle colors;
    public final float strokeWidth;
    public final List items;

    public ProgressRowContent(
            List items,
            Double progress,
            TextStyle colors,
            float strokeWidth,
            long animationDuration) {
        this.items = items;
        this.progress = progress;
        this.colors = colors;
        this.strokeWidth = strokeWidth;
        this.animationDuration = animationDuration;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The flow row's scope (its RowScope); only handed on.
        Object rowScope = scope;
        Composer $composer = (Composer) composer;
        int $dirty = ((Integer) changed).intValue();
        rowScope.getClass();
        // Passes bit 0 of $dirty and whether ($dirty & 17) differs from 16. For example, $dirty 16
        // gives (0, false) and $dirty 17 gives (1, true).
        if ($composer.shouldExecute(($dirty & 1), (($dirty & 17) != 16))) {
            $composer.startGroup(1330025014);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                NamePair entry = (NamePair) iterator.next();
                // Provider info is looked up by the pair's first value. A provider missing from
                // the map gives null, which is handed to RatingLambda as is.
                RatingInfo ratingInfo = (RatingInfo) RatingsUi.providers.get(entry.first);
                // The pair's second value is the badge text. colors and strokeWidth are shared by
                // every badge in the row.
                RatingsUi.RatingBadge(entry.second, colors, strokeWidth,
                        CommonUtilsKt.rememberComposableLambda(-1268657620,
                                new RatingLambda(ratingInfo, strokeWidth, 3),
                                $composer),
                        $composer, 3072);
            }
            $composer.endGroup(false);
            Double d = progress;
            // Both branches open a group with its own key, even the empty one, so Compose can tell
            // the null and non-null layouts apart between recompositions.
            if (d == null) {
                $composer.startGroup(-1718243766);
                $composer.endGroup(false);
            } else {
                $composer.startGroup(-1718243765);
                RatingsUi.RatingBadge(RatingsUi.formatRating(d.doubleValue()), colors, strokeWidth,
                        CommonUtilsKt.rememberComposableLambda(-1102154272,
                                new RatingStarContent(animationDuration, strokeWidth),
                                $composer),
                        $composer, 3072);
                $composer.endGroup(false);
            }
        } else {
            // Reached when shouldExecute returns false.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
