package unnamed;

/**
 * The heading of a group of rows on a settings page ("Carousel", "Home sections", "Outline and
 * shadow"): the title in the title style and the primary colour, set apart from the rows above by a
 * top gap unless it is the page's first heading (bit 2 of defaults leaves first at false).
 */
public final class SectionHeading {
    private SectionHeading() {
    }

    public static void show(String title, boolean first, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer c = ((Composer) composer).startRestartGroup(-1263548710);
        boolean isFirst = (defaults & 2) == 0 && first;
        ThemeColors colors = (ThemeColors) c.l(am0.a);
        t34 modifier = isFirst ? q34.b : kv3.n0(q34.b, 0.0f, Dimens.DIMEN_q1, 0.0f, 0.0f, 13);
        cp6.b(title, modifier, colors.getPrimary(), 0L, 0L, null, 0L, 0, false, 1, 0, null,
                ((z37) c.l(a47.a)).titleSmall, c, 0, 3072, 57336);
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                show(title, first, (Composer) restartComposer, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
