package unnamed;

import kotlin.Unit;

/**
 * The heading of the app's settings pages and dialogs (UiComponents.showHeading): a column with the heading row, the
 * icon slot when there is one and the title, at least height dp tall, over the content (a column content).
 */
public final class Headings {
    private Headings() {
    }

    /** color 0 (defaults bit 2) leaves the title in the current content colour; the icon slot is a row content. */
    public static void show(String title, Modifier2 modifier, long color, TriFunction icon, float height,
            ComposableContent content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-766706901);
        RowComponents.column(modifier, composer, col -> {
            RowComponents.row(IconSet.heightIn(EmptyModifier.INSTANCE, height, Float.NaN, 2), ListStyleDefaults.iconSpacing, col,
                    row -> {
                        if (icon != null) {
                            icon.invoke(null, row, 0);
                        }
                        RowComponents.text(title, ((ThemeTextStyles) row.consume(CacheHolder.cache)).titleLarge, 1, row);
                    });
            if (content != null) {
                content.invoke(ColumnScopeImpl.INSTANCE, col, 6);
            }
        });
        composer.endReplaceGroup();
    }
}
