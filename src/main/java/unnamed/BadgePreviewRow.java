package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The badges the selected pack's preview matched (ScreenLambda2 kind 0, PlayerViewModel2.previewSelectedBadge): their
 * rule names in one line, in the pack's order.
 */
public final class BadgePreviewRow {
    private BadgePreviewRow() {
    }

    public static void show(List results, Modifier2 modifier, Composer composer, int changed, int defaults) {
        List<String> names = new ArrayList<>();
        for (Object rule : results) {
            names.add(((BadgeRule) rule).name);
        }
        NoteTextKt.text(String.join(" \u00b7 ", names), (defaults & 2) != 0 ? null : modifier, 0L, 0L, 0L, null, 0L, 0,
                false, 0, 0, null, ((Typography) composer.consume(CacheHolder.cache)).body, composer, 0, 0, 65534);
    }
}
