package unnamed;

import kotlin.Unit;

/**
 * The heading of the app's settings pages and dialogs (UiComponents.showHeading): a column with the heading row, the
 * icon when there is one and the title, at least height dp tall, over the content (a column content).
 */
public final class Headings {
    private Headings() {
    }

    /** color 0 (defaults bit 2) leaves the title in the current content colour. */
    public static void show(String title, Modifier2 modifier, long color, IconPainter icon, float height,
            ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-766706901);
        RowComponents.column(modifier, composer, col -> {
            RowComponents.row(IconSet.heightIn(EmptyModifier.INSTANCE, height, Float.NaN, 2), ListStyleDefaults.iconSpacing, col,
                    row -> {
                        if (icon != null) {
                            Icons.icon(icon, null, IconSet.size(EmptyModifier.INSTANCE, ListStyleDefaults.iconSize),
                                    ((Color) row.consume(ContentColorLocals.LOCAL)).value, row, 0);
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
